/*
 * Click listener that dismisses its ChangeBindWechatAccountPopup whenever the view it is set on is
 * clicked.
 */
package withdraw.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.ChangeBindWechatAccountPopup;

import razerdp.basepopup.BasePopupWindow;

public final class PopupClickListener implements View.OnClickListener {

    /**
     * Any int is accepted; values other than 0 and 1 go to the default case.
     */
    public final int type;
    public final ChangeBindWechatAccountPopup popup;

    public PopupClickListener(ChangeBindWechatAccountPopup popup, int type) {
        this.type = type;
        this.popup = popup;
    }

    // Shared by several screens; every variant runs the same popup call
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The popup is handled through its BasePopupWindow supertype, which supplies
                // dismiss.
                BasePopupWindow popup = this.popup;
                popup.dismiss();
                return;
            }
            case 1: {
                BasePopupWindow popup = this.popup;
                popup.dismiss();
                return;
            }
            default: {
                BasePopupWindow popup = this.popup;
                popup.dismiss();
                return;
            }
        }
    }
}
