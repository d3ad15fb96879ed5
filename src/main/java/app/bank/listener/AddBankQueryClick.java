/*
 * Click handler on AddBankActivity. Input is first checked through AddBankActivity.c(activity,
 * false, true); then activity.l must be true and rapid repeat clicks are dropped. Only then does
 * PayApi.confirmQuickPay act on activity.q, with AddBankOrderCallback receiving the result.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.ToastUtils;

import pay.api.PayApi;

public class AddBankQueryClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankQueryClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AddBankActivity.c(activity, false, true)) {
            if (!activity.l) {
                // Shown only when activity.l is false, and the click ends here.
                ToastUtils.showToast("请先阅读协议并同意");
                return;
            }
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            AddBankOrderCallback callback = new AddBankOrderCallback(activity);

            PayApi.getInstance().confirmQuickPay(true, false, activity.q, callback);
        }
    }
}
