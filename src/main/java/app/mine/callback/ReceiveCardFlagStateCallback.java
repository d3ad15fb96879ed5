/*
 * Records in model.cardReceived whether a BaseEntity response succeeded: TRUE on code 1, null
 * otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;
import toast.ToastUtils2;

public class ReceiveCardFlagStateCallback implements Consumer {
    public final ReceiveCardModel model;

    public ReceiveCardFlagStateCallback(ReceiveCardModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        if (entity.getCode() == 1) {
            // Only TRUE or null is written. For any code other than 1, getMsg() is shown through
            // ToastUtils2 before the field is set to null.
            model.cardReceived.setValue(Boolean.TRUE);
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.cardReceived.setValue(null);
        }
    }
}
