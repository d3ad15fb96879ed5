/*
 * Handles an error by passing model.passwordChangeFlag, null, the Throwable and 0L to
 * ErrorPoster.postError, which decides what the flag receives.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPayPasswordModel;

public class SetPayPasswordErrorCallback implements Consumer {
    public final SetPayPasswordModel model;

    public SetPayPasswordErrorCallback(SetPayPasswordModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.passwordChangeFlag, null, throwable, 0L);
    }
}
