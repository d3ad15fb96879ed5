/*
 * Handles an error by clearing model.favUserDetail to null without showing any message.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;

public class ArticleDetailStateErrorCallback implements Consumer {
    public final ArticleDetailModel model;

    public ArticleDetailStateErrorCallback(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        // The argument must be a Throwable, otherwise the cast fails before the field is cleared.
        Throwable throwable = (Throwable) result;
        model.favUserDetail.setValue(null);
    }
}
