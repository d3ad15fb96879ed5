/*
 * Updates the register button from the held activity whenever the watched field is edited, through
 * the static RegisterActivity.updateRegisterButton. The other two watcher hooks are empty.
 */
package register;

import android.text.Editable;
import android.text.TextWatcher;

import com.evsaro.android.dd.expansion.module.login.RegisterActivity;

/**
 * Phone field watcher: every edit recomputes the register button background.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public PhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called after the new text is committed, so the button check sees the field's current
        // content.
        RegisterActivity.updateRegisterButton(activity);
    }
}
