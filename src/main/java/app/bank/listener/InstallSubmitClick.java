/*
 * Submits the installment payment for InstallGetSmsActivity after checks in this order: activity.t
 * must be false, the code field activity.j must hold text, activity.u must be true, and there must
 * be no repeat click within the 5000 window. InstallSmsCallback clears t once an SMS has been
 * sent.
 */
package app.bank.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.utils.ClickUtils;

import pay.api.PayApi;

public class InstallSubmitClick implements View.OnClickListener {
    public final InstallGetSmsActivity activity;

    public InstallSubmitClick(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.t) {
            activity.b("请点击获取验证码");
            return;
        }
        if(TextUtils.isEmpty(activity.j.getText().toString())) {
            activity.b("请输入验证码");
            return;
        }
        if(!activity.u) {
            activity.b("请先阅读协议并同意");
            return;
        }
        if(ClickUtils.isFastDoubleClick(5000)) {
            return;
        }

        activity.d.smsCode = activity.j.getText().toString();

        // activity.d goes in the fifth argument with null as the fourth, the reverse of the
        // QuickPay calls, and it carries the smsCode set just above.
        PayApi.getInstance().pay(true, new InstallPay(), activity.d.payModel, null,
                activity.d, new InstallSmsPayCallback(activity));
    }
}
