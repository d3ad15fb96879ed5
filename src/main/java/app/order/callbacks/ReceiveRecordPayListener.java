/*
 * Receives payment sheet events for the receive-record list. It stores the chosen pay type on the
 * fragment. When an order is created it also sets loading and keeps the returned string in
 * keyword. Cancelling does nothing.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

public class ReceiveRecordPayListener implements PayBottomDialog.PayActionListener {

    public final ReceiveRecordFragment fragment;

    public ReceiveRecordPayListener(ReceiveRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderCreated(PayType payType, String s) {
        fragment.payType = payType;
        fragment.loading = true;
        fragment.keyword = s;

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPayStart(PayType payType, String s) {
        fragment.payType = payType;
    }
}
