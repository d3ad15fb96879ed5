/*
 * Click listener whose only action is calling e() on the poster popup it was built with.
 */
package app.popup.callback;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.SharePosterPopup;

public class SharePosterCloseClick implements View.OnClickListener {
    public final SharePosterPopup popup;

    @Override
    public void onClick(View view) {
        popup.e();
    }

    public SharePosterCloseClick(SharePosterPopup popup) {
        this.popup = popup;
    }
}
