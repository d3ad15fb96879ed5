package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The status request failed: the loading dialog closes and the error is shown. The wait flag stays
 * set, so the next return to the screen asks again.
 */
public class PayResultErrorCallback implements Consumer {

    public final ReceiveRecordFragment fragment;

    public PayResultErrorCallback(ReceiveRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        fragment.dismissLoadingDialog();
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) o), 0L);
    }
}
