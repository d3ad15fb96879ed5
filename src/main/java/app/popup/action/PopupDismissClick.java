/*
 * Closes one popup on click. Exactly one of the two fields is set, chosen by which constructor
 * built it, and onClick picks the dismiss call by that field.
 */
package app.popup.action;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Cancel/close button of a popup: closes the popup it was made for.
 */
public final class PopupDismissClick implements View.OnClickListener {
    public final BasePopupWindow window;
    public final BasePopupView popupView;

    public PopupDismissClick(BasePopupWindow window) {
        this.window = window;
        this.popupView = null;
    }

    public PopupDismissClick(BasePopupView popupView) {
        this.window = null;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        if (window != null) {
            window.dismiss();
        } else {
            // Only the view-based constructor leaves window null.
            popupView.e();
        }
    }
}
