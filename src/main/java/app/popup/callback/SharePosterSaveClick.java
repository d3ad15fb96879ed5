/*
 * Saves the poster as an image. A click draws the given layout into a new ARGB_8888 bitmap of the
 * view's size, passes it with the popup's context to ImageSaver.savePng, and toasts success or
 * failure from the returned flag.
 */
package app.popup.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import toast.ToastUtils2;
import app.webshell.ImageSaver;

import com.evsaro.android.dd.expansion.popup.SharePosterPopup;

import java.util.Objects;

public class SharePosterSaveClick implements View.OnClickListener {
    public final SharePosterPopup popup;
    public final ConstraintLayout layout;

    @Override
    public void onClick(View view) {
        SharePosterPopup popup = this.popup;
        View layout = this.layout;
        int defaultFlag = SharePosterPopup.DEFAULT_TYPE;

        Objects.requireNonNull(popup);

        // Uses the view's current laid-out size. Bitmap.createBitmap throws when the width or
        // height is 0, which is the case before the layout has been measured.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        layout.draw(canvas);

        boolean success = ImageSaver.savePng(popup.context, bitmap);

        ToastUtils2.show(success ? "已保存至相册" : "保存失败", 0L);
    }

    public SharePosterSaveClick(SharePosterPopup popup, ConstraintLayout layout) {
        this.popup = popup;
        this.layout = layout;
    }
}
