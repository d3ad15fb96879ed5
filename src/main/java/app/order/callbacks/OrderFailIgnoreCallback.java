/*
 * Consumer for confirm-order requests that discards whatever it receives; the activity argument is
 * ignored.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ConfirmOrderActivity;
import io.reactivex.functions.Consumer;

/** 忽略错误的回调。 */
public class OrderFailIgnoreCallback implements Consumer {
    public OrderFailIgnoreCallback(ConfirmOrderActivity activity) {
    }

    @Override
    public void accept(Object throwable) {
    }
}
