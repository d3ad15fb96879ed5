/*
 * Turns a CommunityArticleEntity response into model.communityArticle: the payload when the call
 * succeeds, null when it does not.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;

public class ArticleDetailCommunityCallback implements Consumer {
    public final ArticleDetailModel model;

    public ArticleDetailCommunityCallback(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        CommunityArticleEntity entity = (CommunityArticleEntity) result;
        // Code 1 is the only success value. Any other code clears the field without showing a
        // message, and an argument of another type fails the cast.
        if (entity.getCode() == 1) {
            model.communityArticle.setValue(entity.getData());
        } else {
            model.communityArticle.setValue(null);
        }
    }
}
