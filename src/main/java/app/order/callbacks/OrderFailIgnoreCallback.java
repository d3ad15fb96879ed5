package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;

/** 忽略错误的回调。 */
public class OrderFailIgnoreCallback implements bh.b_2 {
    public OrderFailIgnoreCallback(ConfirmOrderActivity activity) {
    }

    @Override
    public void a(Object throwable) {
    }
}
