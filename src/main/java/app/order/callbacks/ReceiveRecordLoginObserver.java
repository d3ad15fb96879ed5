/*
 * Observes a Boolean for the receive-record fragment. Every change closes the loading dialog, but
 * only a non-null true value refreshes the list; false or null leaves the list as it is.
 */
package app.order.callbacks;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;

/** 关闭加载框，值为 true 时刷新列表。 */
public class ReceiveRecordLoginObserver implements Observer {

    public final ReceiveRecordFragment fragment;

    public ReceiveRecordLoginObserver(ReceiveRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean loginStatus = (Boolean) o;
        fragment.dismissLoadingDialog();
        if (loginStatus != null && loginStatus) {
            fragment.refresh();
        }
    }
}
