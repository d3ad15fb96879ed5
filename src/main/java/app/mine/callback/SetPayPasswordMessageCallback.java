/*
 * Shows the response message in every case and sets model.passwordChangeFlag to TRUE only when the
 * code is 1.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPayPasswordModel;
import toast.ToastUtils2;

public class SetPayPasswordMessageCallback implements Consumer {

    public final SetPayPasswordModel model;

    public SetPayPasswordMessageCallback(SetPayPasswordModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        ToastUtils2.show(entity.getMsg(), 0L);
        // A failed code leaves passwordChangeFlag as it was; nothing is reset to null here.
        if (entity.getCode() == 1) {
            model.passwordChangeFlag.setValue(Boolean.TRUE);
        }
    }
}
