/*
 * Handles an error by passing model.receiveSuccess, null, the Throwable and 0L to
 * ErrorPoster.postError. The argument must be a Throwable.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;

public class ReceiveCardFlagErrorCallback implements Consumer {
    public final ReceiveCardModel model;

    public ReceiveCardFlagErrorCallback(ReceiveCardModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.receiveSuccess, null, throwable, 0L);
    }
}
