/*
 * Stores the data of a FavUserEntity in model.favUserInfo when its code is 1, and null for any
 * other code.
 */
package app.mine.callback;

import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;
import io.reactivex.functions.Consumer;

public class ArticleDetailFavUserLoader implements Consumer {
    public final ArticleDetailModel model;

    public ArticleDetailFavUserLoader(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        FavUserEntity entity = (FavUserEntity) result;
        // A failed code shows no message here; it only clears favUserInfo.
        if (entity.getCode() == 1) {
            model.favUserInfo.setValue(entity.getData());
        } else {
            model.favUserInfo.setValue(null);
        }
    }
}
