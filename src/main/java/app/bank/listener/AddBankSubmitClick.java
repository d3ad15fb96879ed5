/*
 * Submit handler for AddBankActivity. It needs AddBankActivity.c(activity, true, true) to pass and
 * activity.l to be true; then a QuickPay payment starts via PayApi.pay on activity.q and its
 * payModel, reported to AddBankPayCallback.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.ToastUtils;

import pay.api.PayApi;

public class AddBankSubmitClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankSubmitClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AddBankActivity.c(activity, true, true)) {
            return;
        }
        if (!activity.l) {
            ToastUtils.showToast("请先阅读协议并同意");
            return;
        }
        // Uses a 5000 window instead of the default one, so repeated taps inside it are dropped
        // rather than starting another payment.
        if (ClickUtils.isFastDoubleClick(5000)) {
            return;
        }

        PayApi.getInstance().pay(true, new QuickPay(), activity.q.payModel, activity.q,
                null, new AddBankPayCallback(activity));
    }
}
