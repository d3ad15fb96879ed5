/*
 * On a request error, sets statusText to null and toasts the error message, so a failed request
 * looks like a rejected save.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

public class SaveShopConfigErrorCallback implements Consumer {
    public final DouYinConfigModel model;

    public SaveShopConfigErrorCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        ErrorPoster.postError(model.statusText, null, error, 0L);
    }
}
