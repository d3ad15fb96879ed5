/*
 * Submits the QuickPay payment for GetSmsActivity after checks in a fixed order: activity.n must
 * be false, the code field activity.l must hold text, activity.o must be true, and there must be
 * no repeat click within the 5000 window. Each failed check shows its own prompt through
 * activity.b, except the click check, which returns silently.
 */
package app.bank.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.utils.ClickUtils;

import pay.api.PayApi;

public class GetSmsSubmitClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsSubmitClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.n) {
            activity.b("请点击获取验证码");
            return;
        }
        if(TextUtils.isEmpty(activity.l.getText().toString())) {
            activity.b("请输入验证码");
            return;
        }
        if(!activity.o) {
            activity.b("请先阅读协议并同意");
            return;
        }
        if(ClickUtils.isFastDoubleClick(5000)) {
            return;
        }

        // The code is written into activity.d before pay is called, because the same object is
        // passed as the order argument.
        activity.d.smsCode = activity.l.getText().toString();

        PayApi.getInstance().pay(true, new QuickPay(), activity.d.payModel, activity.d,
                null, new SmsPayCallback(activity));
    }
}
