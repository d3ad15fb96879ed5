/*
 * Handles an error by passing model.promotionInfo, null, the Throwable and 0L to
 * ErrorPoster.postError. The argument must be a Throwable.
 */
package app.mine.callback;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WalletModel;

public class WalletErrorCallback implements Consumer {

    public final WalletModel model;

    public WalletErrorCallback(WalletModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.promotionInfo, null, throwable, 0L);
    }
}
