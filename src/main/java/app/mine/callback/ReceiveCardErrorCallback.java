/*
 * Handles an error by passing model.cardReceived, null, the Throwable and 0L to
 * ErrorPoster.postError, which decides what the field receives.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;

public class ReceiveCardErrorCallback implements Consumer {

    public final ReceiveCardModel model;

    public ReceiveCardErrorCallback(ReceiveCardModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;

        ErrorPoster.postError(model.cardReceived, null, throwable, 0L);
    }
}
