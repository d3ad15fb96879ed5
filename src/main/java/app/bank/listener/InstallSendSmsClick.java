/*
 * Requests the installment SMS code. While activity.u is false the agreement prompt is shown
 * through activity.b, and a fast double click is ignored; otherwise PayApi.installSms runs on
 * activity.d and InstallSmsCallback handles the reply.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.utils.ClickUtils;

import pay.api.PayApi;

public class InstallSendSmsClick implements View.OnClickListener {
    public final InstallGetSmsActivity activity;

    public InstallSendSmsClick(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!activity.u) {
            activity.b("请先阅读协议并同意");
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        InstallSmsCallback callback = new InstallSmsCallback(activity);
        PayApi.getInstance().installSms(true, activity.d, callback);
    }
}
