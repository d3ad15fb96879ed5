package app.order.callbacks;

import com.evsaro.android.dd.expansion.entity.PayStatusEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Pay status checked on return to the order list. The wait ends either way; code 1 with pay_status
 * "1" counts as paid and reloads the list, anything else is reported as a failed payment.
 */
public class PayResultSuccessCallback implements Consumer {

    public final ReceiveRecordFragment fragment;

    public PayResultSuccessCallback(ReceiveRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        PayStatusEntity entity = (PayStatusEntity) o;
        fragment.dismissLoadingDialog();
        fragment.loading = false;
        if (entity.getCode() == 1 && entity.getData() != null && "1".equals(entity.getData().getPay_status())) {
            ToastUtils2.show("支付成功", 0L);
            fragment.refresh();
        } else {
            ToastUtils2.show("支付失败", 0L);
        }
    }
}
