package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.evsaro.android.dd.expansion.R;

import app.community.EditTextUtil;

import com.evsaro.android.dd.expansion.module.login.BindPhoneNumberActivity;

/**
 * Phone field watcher of the bind-phone screen: every edit recomputes the confirm button background.
 */
public class BindPhoneWatcher implements TextWatcher {
    public final BindPhoneNumberActivity activity;

    public BindPhoneWatcher(BindPhoneNumberActivity activity) {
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
        refreshConfirmButton(activity);
    }

    /**
     * Both fields filled gives the active background, otherwise the faded one, as on the login and
     * register screens.
     */
    public static void refreshConfirmButton(BindPhoneNumberActivity activity) {
        if (EditTextUtil.getTrimmedLength(activity.binding.phoneEdit) > 0
                && EditTextUtil.getTrimmedLength(activity.binding.codeEdit) > 0) {
            activity.binding.tvMakeSure.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc);
        } else {
            activity.binding.tvMakeSure.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc_a80);
        }
    }
}
