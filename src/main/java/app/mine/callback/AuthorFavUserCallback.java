/*
 * Fills model.authorFavUser from a FavUserEntity, storing the entity's data when the code is 1.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.FavUserEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.AuthorModel;
import toast.ToastUtils2;

public class AuthorFavUserCallback implements Consumer {
    public final AuthorModel model;

    public AuthorFavUserCallback(AuthorModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        FavUserEntity entity = (FavUserEntity) result;
        // Any other code first shows the entity's message and then sets authorFavUser to null, so
        // the field holds null after a failed response.
        if (entity.getCode() == 1) {
            model.authorFavUser.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.authorFavUser.setValue(null);
        }
    }
}
