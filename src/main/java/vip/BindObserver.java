/*
 * Reacts to a bind result string. A non-empty value shows a "绑定成功" toast, sets the activity's
 * inviteBound flag and asks its view model to refresh.
 */
package vip;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;

import toast.ToastUtils2;

public class BindObserver implements Observer {
    public final OpenVipActivity activity;

    @Override
    public void onChanged(Object obj) {
        // TextUtils.isEmpty treats null as empty, so null and "" are both ignored.
        if (TextUtils.isEmpty((String) obj)) {
            return;
        }
        ToastUtils2.show("绑定成功", 0L);
        this.activity.inviteBound = true;
        this.activity.viewModel.refreshAfterBind();
    }

    public BindObserver(OpenVipActivity activity) {
        this.activity = activity;
    }
}
