/*
 * Starts the payment from the verify screen only after two checks pass. First, an SMS code must
 * already have been requested, since SmsCodeSentCallback clears smsRequired on success. Second,
 * the agreement box must be ticked. It then hides the keyboard and submits a quick payment, and
 * PayResultCallback handles the reply.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.utils.ActivityManager;

import pay.api.PayApi;

public class PayClickListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public PayClickListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.smsRequired) {
            activity.showError("请点击获取验证码");
        } else if (!activity.agreementChecked) {
            activity.showError("请先同意《支付服务协议》");
        } else {
            ActivityManager.getInstance().hideSoftKeyBoard(this.activity.codeInput, this.activity);
            PayApi.getInstance().pay(false, new QuickPay(), activity.formState.payModel, activity.formState, null, new PayResultCallback(this.activity));
        }
    }
}
