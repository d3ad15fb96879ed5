/*
 * Only afterTextChanged acts, calling the static SetPayPasswordActivity.refreshSubmitButton that
 * the two password watchers of the screen also use.
 */
package withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import com.evsaro.android.dd.expansion.module.home.mine.withdraw.SetPayPasswordActivity;

/**
 * Code field watcher: every edit recomputes the submit button background.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final SetPayPasswordActivity activity;

    public PhoneTextWatcher(SetPayPasswordActivity activity) {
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
        // Only the activity is passed, so the Editable is ignored and the helper decides from the
        // activity's state.
        SetPayPasswordActivity.refreshSubmitButton(activity);
    }
}
