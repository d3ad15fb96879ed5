/*
 * Error consumer that casts the received value to a Throwable and shows the message MiscUtils
 * derives from it as a toast.
 */
package bridge;

import app.util.MiscUtils;

import com.evsaro.android.dd.expansion.module.test.BridgeActivity;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class ToastErrorCallback implements Consumer {
    public ToastErrorCallback(BridgeActivity bridgeActivity) {
    }

    @Override
    public void accept(Object object) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) object), 0L);
    }
}
