/*
 * Checks the access-link popup's two text fields and passes the trimmed values to a confirmation
 * callback, then calls popup.e(). The name is required for every type, and the phone only when
 * type is 3; for other types it may be passed on empty. A failed check shows that field's own hint
 * as a toast and stops without calling anything.
 */
package app.popup.callback;

import android.text.TextUtils;
import android.view.View;

import toast.ToastUtils2;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.popup.HomeAccessLinkPopup;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;

import java.util.Objects;

public final class HomeAccessLinkSubmitClick implements View.OnClickListener {
    public final HomeAccessLinkPopup popup;
    public final PingFangEditTextView nameInput;
    public final PingFangEditTextView phoneInput;
    public final int type;
    public final HomeAccessLinkPopup.AccessLinkCallback callback;

    @Override
    public final void onClick(View view) {
        BasePopupView popup = this.popup;
        PingFangEditTextView nameInput = this.nameInput;
        PingFangEditTextView phoneInput = this.phoneInput;
        int type = this.type;
        HomeAccessLinkPopup.AccessLinkCallback callback = this.callback;

        int defaultValue = HomeAccessLinkPopup.DEFAULT_VALUE;

        Objects.requireNonNull(popup);

        // Both values are trimmed, so input made only of spaces counts as empty.
        String username = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            ToastUtils2.show(nameInput.getHint(), 0L);

            return;
        }

        // Type 3 also requires the second field
        if (type == 3) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.show(phoneInput.getHint(), 0L);

                return;
            }
        }

        // Without a callback a valid submit does nothing more. popup.e() runs only after onConfirm
        // returns, so an exception thrown there skips it.
        if (callback != null) {
            callback.onConfirm(username, phone);
            popup.e();
        }
    }

    public HomeAccessLinkSubmitClick(HomeAccessLinkPopup popup, PingFangEditTextView nameInput, PingFangEditTextView phoneInput, int type, HomeAccessLinkPopup.AccessLinkCallback callback) {
        this.popup = popup;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.type = type;
        this.callback = callback;
    }
}
