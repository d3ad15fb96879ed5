/*
 * Handles an error by passing model.phoneText, null, the Throwable and 0L to
 * ErrorPoster.postError. A non-Throwable argument fails the cast before the call.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

public class PersonCenterErrorCallback implements Consumer {
    public final PersonCenterModel model;

    public PersonCenterErrorCallback(PersonCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.phoneText, null, throwable, 0L);
    }
}
