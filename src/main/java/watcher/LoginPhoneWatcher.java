/*
 * Only afterTextChanged does anything: it calls LoginActivity.updateLoginButtonBackground once the
 * edit is in place, the same call the other login watchers make.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.evsaro.android.dd.expansion.module.login.LoginActivity;

/**
 * Phone field watcher: every edit recomputes the login button background.
 */
public class LoginPhoneWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginPhoneWatcher(LoginActivity activity) {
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
        // Nothing is read from the Editable; the activity decides from its own fields.
        activity.updateLoginButtonBackground();
    }
}
