/*
 * Requests SMS confirmation for GetSmsActivity. A false activity.o stops with the agreement prompt
 * via activity.b and a fast double click is dropped; otherwise PayApi.confirmQuickPay runs on
 * activity.d and reports to SmsOrderCallback.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.fuiou.pay.utils.ClickUtils;

import pay.api.PayApi;

public class GetSmsSendClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsSendClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!activity.o) {
            activity.b("请先阅读协议并同意");
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        SmsOrderCallback callback = new SmsOrderCallback(activity);
        PayApi.getInstance().confirmQuickPay(true, false, activity.d, callback);
    }
}
