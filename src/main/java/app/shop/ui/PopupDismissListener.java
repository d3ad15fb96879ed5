/*
 * Dismisses the stored popup on click. Both branches do the same thing, so type does not change
 * the result.
 */
package app.shop.ui;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.SystemMessageWithTitlePopup;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final int type;
    public final SystemMessageWithTitlePopup popup;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    BasePopupWindow basePopupWindow = this.popup;
                    basePopupWindow.dismiss();
                    return;
                }
            default:
                {
                    BasePopupWindow basePopupWindow = this.popup;
                    basePopupWindow.dismiss();
                    return;
                }
        }
    }

    /**
     * The popup comes first and the type second, unlike the listeners that take host, input and
     * extra.
     */
    public PopupDismissListener(SystemMessageWithTitlePopup popup, int type) {
        this.type = type;
        this.popup = popup;
    }
}
