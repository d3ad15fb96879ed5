/*
 * Handles an error by passing model.moduleInfoList, null, the Throwable and 0L to
 * ErrorPoster.postError. What the field ends up holding depends on postError.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.FlowIntoModel;

public class FlowIntoErrorCallback implements Consumer {

    public final FlowIntoModel model;

    public FlowIntoErrorCallback(FlowIntoModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.moduleInfoList, null, throwable, 0L);
    }
}
