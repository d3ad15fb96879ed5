/*
 * Error consumer for an RxJava stream that turns the Throwable into text with
 * MiscUtils.getErrorMessage and shows it as a toast; the popup argument is not stored.
 */
package app.popup.callback;

import toast.ToastUtils2;
import app.util.MiscUtils;

import com.evsaro.android.dd.expansion.popup.BindCardCheckPwdPopup;
import io.reactivex.functions.Consumer;

public class BindCardCheckErrorCallback implements Consumer {
    public BindCardCheckErrorCallback(BindCardCheckPwdPopup popup) {

    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
    }
}
