/*
 * Handles errors from the community article request. It shows a message built from the Throwable
 * by MiscUtils.getErrorMessage and then resets model.communityArticle to null.
 */
package app.mine.callback;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;
import toast.ToastUtils2;

public class ArticleDetailCommunityErrorCallback implements Consumer {
    public final ArticleDetailModel model;

    public ArticleDetailCommunityErrorCallback(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
        model.communityArticle.setValue(null);
    }
}
