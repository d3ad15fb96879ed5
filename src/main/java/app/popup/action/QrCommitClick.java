package app.popup.action;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.ChangeWeixinPopup;

/**
 * Commit of the change-QR-code popup: hands the popup's current image and whether it was changed
 * to the listener (which uploads only a changed one) and closes the popup; without a listener the
 * popup stays open, as after a pick.
 */
public final class QrCommitClick implements View.OnClickListener {
    public final ChangeWeixinPopup popup;

    public QrCommitClick(ChangeWeixinPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.listener != null) {
            popup.listener.onChanged(popup.qrCodeUrl, popup.loading);
            popup.dismiss();
        }
    }
}
