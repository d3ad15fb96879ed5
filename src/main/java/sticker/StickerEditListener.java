package sticker;

import com.evsaro.android.dd.expansion.module.home.tool.EditPosterActivity;
import com.evsaro.android.dd.expansion.widget.TextStickerView;

/**
 * A tapped sticker opens the text input popup of its poster screen again.
 */
public class StickerEditListener implements TextStickerView.OnEditClickListener {

    public final EditPosterActivity activity;

    public StickerEditListener(EditPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditClick(TextStickerView view) {
        activity.showCommentPopup(view);
    }
}
