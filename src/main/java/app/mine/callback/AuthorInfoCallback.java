/*
 * Fills model.authorInfo from an AuthorInfoEntity, storing the entity's data when the code is 1.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.AuthorInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.AuthorModel;
import toast.ToastUtils2;

public class AuthorInfoCallback implements Consumer {
    public final AuthorModel model;

    public AuthorInfoCallback(AuthorModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        AuthorInfoEntity entity = (AuthorInfoEntity) result;
        // For any code other than 1, the message goes to ToastUtils2 before authorInfo is set to
        // null, so a failed response both notifies the user and clears the field.
        if (entity.getCode() == 1) {
            model.authorInfo.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.authorInfo.setValue(null);
        }
    }
}
