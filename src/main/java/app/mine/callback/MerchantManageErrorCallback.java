/*
 * Handles an error by passing model.merchantText, null, the Throwable and 0L to
 * ErrorPoster.postError, which decides what the field receives.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;

public class MerchantManageErrorCallback implements Consumer {
    public final MerchantManageModel model;

    public MerchantManageErrorCallback(MerchantManageModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.merchantText, null, throwable, 0L);
    }
}
