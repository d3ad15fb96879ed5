/*
 * Sets model.favUserDetail from a FavUserEntity: the data on code 1, otherwise null after the
 * entity's message is shown.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ArticleDetailModel;
import toast.ToastUtils2;

public class ArticleDetailFavUserStateCallback implements Consumer {

    public final ArticleDetailModel model;

    public ArticleDetailFavUserStateCallback(ArticleDetailModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        FavUserEntity entity = (FavUserEntity) result;
        // Code 1 is the only success value. For example, a response with code 0 shows getMsg()
        // through ToastUtils2 and leaves favUserDetail null.
        if (entity.getCode() == 1) {
            model.favUserDetail.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.favUserDetail.setValue(null);
        }
    }
}
