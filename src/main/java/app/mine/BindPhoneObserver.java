/*
 * Handles the result of binding a phone number: when the observed value is a non-empty string, it
 * shows a success toast and reloads the user's info through the fragment's view model.
 */
package app.mine;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;

import toast.ToastUtils2;

public class BindPhoneObserver implements Observer {
    public final MineFragment fragment;

    public BindPhoneObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        String phone = (String) obj;
        // An empty or null value is ignored, so no toast or reload happens.
        if (!TextUtils.isEmpty(phone)) {
            ToastUtils2.show("绑定成功", 0L);
            fragment.viewModel.loadUserInfo();
        }
    }
}
