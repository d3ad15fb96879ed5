/*
 * Closes the system message popup on click. A single listener class is attached to more than one
 * control, each with its own mode value.
 */
package app.popup.callback;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.SystemMessageCommonWithBgPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * Both modes end in popup.dismiss(), so the mode value does not change what a click does.
 */
public final class SystemMessageClick implements View.OnClickListener {
    public final int mode;
    public final SystemMessageCommonWithBgPopup popup;

    @Override
    public final void onClick(View view) {
        // Branch 0 calls dismiss through the typed field and the default branch through a
        // BasePopupWindow reference. Both refer to the same popup object.
        switch (mode) {
            case 0: {
                popup.dismiss();
                return;
            }

            default: {
                BasePopupWindow popup = this.popup;
                int defaultFlag = SystemMessageCommonWithBgPopup.DEFAULT_TYPE;

                popup.dismiss();
            }
        }
    }

    public SystemMessageClick(SystemMessageCommonWithBgPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
