/*
 * Closes the user hint popup it was built with on every click, whichever control it is attached
 * to.
 */
package app.popup.callback;

import android.view.View;

import com.evsaro.android.dd.expansion.popup.UserHintPopup;

/**
 * Both modes call popup.dismiss(), so the mode value does not change what a click does.
 */
public final class UserHintDismissClick implements View.OnClickListener {
    public final int mode;
    public final UserHintPopup popup;

    @Override
    public final void onClick(View view) {
        // The mode only picks which of two identical branches runs. Any value other than 0 takes
        // the default branch, and no value is rejected.
        switch (mode) {
            case 0: {
                UserHintPopup popup = this.popup;
                int defaultFlag = UserHintPopup.DEFAULT_FLAG;

                popup.dismiss();
                return;
            }

            default: {
                UserHintPopup popup = this.popup;
                int defaultFlag = UserHintPopup.DEFAULT_FLAG;

                popup.dismiss();
            }
        }
    }

    public UserHintDismissClick(UserHintPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
