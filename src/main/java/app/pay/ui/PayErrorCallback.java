/*
 * Reactive error consumer: casts the emitted value to a Throwable, hides the held dialog's loading
 * state, then shows the error's message as a toast.
 */
package app.pay.ui;

import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;

import app.util.MiscUtils;

import toast.ToastUtils2;
import io.reactivex.functions.Consumer;

public class PayErrorCallback implements Consumer {

    public final PayBottomDialog dialog;

    public PayErrorCallback(PayBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException if anything other than a Throwable is emitted.
        Throwable throwable = (Throwable) o;
        PayBottomDialog.hideLoading(this.dialog);
        ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
    }
}
