/*
 * Handles an error by passing model.phoneChanged, null, the Throwable and 0L to
 * ErrorPoster.postError. A non-Throwable argument fails the cast.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPhoneModel;

public class SetPhoneErrorCallback implements Consumer {
    public final SetPhoneModel model;

    public SetPhoneErrorCallback(SetPhoneModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.phoneChanged, null, throwable, 0L);
    }
}
