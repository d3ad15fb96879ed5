/*
 * Handles the create-order response for the confirm-order screen. It dismisses the loading dialog
 * first, then acts on code 1 by storing the new order id. It then either completes the order as
 * paid when no payment is needed, or opens the payment sheet. Any other code only shows the server
 * message.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.entity.CreateOrderEntity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import app.price.PriceUtils;
import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

/** 创建订单成功回调：根据 no_need_pay 决定直接完成或弹出支付弹窗。 */
public class CreateOrderCallback implements Consumer {

    public final ConfirmOrderActivity activity;

    public CreateOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
            CreateOrderEntity entity = (CreateOrderEntity) o;
            activity.dismissLoadingDialog2();
            if (entity.getCode() == 1) {
                activity.orderId = entity.getData().getOrder_id();
                if (entity.getData().getNo_need_pay() == 1) {
                    ConfirmOrderActivity.onPaySuccess(activity);
                } else {
                    // The sheet shows the pay amount held in orderNo, which OrderIndexCallback set
                    // from the pay money. The user's choices come back through
                    // PayTypeSelectListener.
                    new PayBottomDialog(activity, activity.orderId, PriceUtils.formatPrice(activity.orderNo), null, new PayTypeSelectListener(activity)).show();
                }
            } else {
                ToastUtils2.show(entity.getMsg(), 0L);
            }
    }
}
