/*
 * Click handler that starts a payment. It proceeds only if the activity's static c check with
 * true, true passes and the agreement flag l, toggled by AgreementToggleListener, is set, and it
 * ignores taps that isFastDoubleClick(5000) rejects. It then calls PayApi pay with a new
 * InstallPay, the activity's y data and an InstallPayCallback bound to the activity.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.ToastUtils;

import pay.api.PayApi;

/**
 * InstallAddBankActivity 中发起支付的点击事件
 */
public class InstallSubmitListener implements View.OnClickListener {
    public final InstallAddBankActivity activity;

    public InstallSubmitListener(InstallAddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!InstallAddBankActivity.c(activity, true, true)) {
            return;
        }
        if (!activity.l) {
            ToastUtils.showToast("请先阅读协议并同意");
            return;
        }

        if (ClickUtils.isFastDoubleClick(5000)) {
            return;
        }

        PayApi.getInstance().pay(true, new InstallPay(), activity.y.payModel, null, activity.y, new InstallPayCallback(activity));
    }
}
