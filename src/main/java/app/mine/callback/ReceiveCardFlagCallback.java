/*
 * Records in model.receiveSuccess whether a BaseEntity response succeeded: TRUE on code 1, null
 * otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;
import toast.ToastUtils2;

public class ReceiveCardFlagCallback implements Consumer {
    public final ReceiveCardModel model;

    public ReceiveCardFlagCallback(ReceiveCardModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        if (entity.getCode() == 1) {
            // The field never holds FALSE. Any other code shows the entity's message and sets
            // null, so only TRUE means success.
            model.receiveSuccess.setValue(Boolean.TRUE);
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.receiveSuccess.setValue(null);
        }
    }
}
