/*
 * Handles an error by passing model.phoneVerified, null, the Throwable and 0L to
 * ErrorPoster.postError, which decides what the field receives.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPhoneModel;

public class SetPhoneStateErrorCallback implements Consumer {
    public final SetPhoneModel model;

    public SetPhoneStateErrorCallback(SetPhoneModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.phoneVerified, null, throwable, 0L);
    }
}
