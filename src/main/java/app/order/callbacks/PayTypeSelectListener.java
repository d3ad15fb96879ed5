/*
 * Receives the payment sheet's events for the confirm-order screen. It records the chosen pay type
 * on the activity, sets waitingPayResult when the sheet reports a created order, and treats a
 * cancel as a payment failure.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

/** 支付弹窗回调：记录支付方式、进入等待结果状态。 */
public class PayTypeSelectListener implements PayBottomDialog.PayActionListener {

    public final ConfirmOrderActivity activity;

    public PayTypeSelectListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreated(PayType payType, String s) {
        activity.payType = payType;
        // This listener only ever sets waitingPayResult to true; it never clears it.
        activity.waitingPayResult = true;
    }

    @Override
    public void onCancel() {
        ConfirmOrderActivity.onPayFailure(activity);
    }

    @Override
    public void onPayStart(PayType payType, String s) {
        activity.payType = payType;
    }
}
