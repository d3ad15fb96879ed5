/*
 * Handles an error by passing model.drainageInfo, null, the Throwable and 0L to
 * ErrorPoster.postError. The argument must be a Throwable or the cast fails.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;

public class MineErrorCallback implements Consumer {
    public final MineViewModel model;

    public MineErrorCallback(MineViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.drainageInfo, null, throwable, 0L);
    }
}
