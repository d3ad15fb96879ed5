package sticker;

import com.evsaro.android.dd.expansion.module.home.tool.EditPosterActivity;
import com.evsaro.android.dd.expansion.widget.TextStickerView;

/**
 * A touched sticker becomes the only selected one of the poster and comes to the front.
 */
public class StickerViewListener implements TextStickerView.ViewListener {

    public final EditPosterActivity activity;

    public StickerViewListener(EditPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(TextStickerView view) {
        for (TextStickerView sticker : activity.stickers) {
            sticker.setSelected(sticker == view);
        }
        view.bringToFront();
    }
}
