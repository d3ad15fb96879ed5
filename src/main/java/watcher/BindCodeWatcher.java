/*
 * Only afterTextChanged acts: it hands off to BindPhoneWatcher.refreshConfirmButton, so this field
 * and the phone field share one rule for the confirm button.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.evsaro.android.dd.expansion.module.login.BindPhoneNumberActivity;

/**
 * Code field watcher of the bind-phone screen: every edit recomputes the confirm button background.
 */
public class BindCodeWatcher implements TextWatcher {
    public final BindPhoneNumberActivity activity;

    public BindCodeWatcher(BindPhoneNumberActivity activity) {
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
        // The shared static check reads both fields from the activity's binding, so the button
        // state depends on both, not just the one edited.
        BindPhoneWatcher.refreshConfirmButton(activity);
    }
}
