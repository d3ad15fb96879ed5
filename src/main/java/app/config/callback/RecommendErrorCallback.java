/*
 * On a request error, publishes null to shopRecommend and toasts the error message, matching the
 * null posted for a failed code.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

public class RecommendErrorCallback implements Consumer {
    public final DouYinConfigModel model;

    public RecommendErrorCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        ErrorPoster.postError(model.shopRecommend, null, error, 0L);
    }
}
