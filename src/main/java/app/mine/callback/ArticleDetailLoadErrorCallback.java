/*
 * Handles an error by showing text derived from the Throwable, then resets model.favUserInfo, the
 * field ArticleDetailFavUserLoader fills, to null.
 */
package app.mine.callback;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;
import toast.ToastUtils2;

public class ArticleDetailLoadErrorCallback implements Consumer {
    public final ArticleDetailModel model;

    public ArticleDetailLoadErrorCallback(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
        model.favUserInfo.setValue(null);
    }
}
