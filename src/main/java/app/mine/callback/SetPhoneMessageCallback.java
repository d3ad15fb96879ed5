/*
 * Shows the response message in every case and sets model.phoneChanged to TRUE only when the code
 * is 1.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPhoneModel;
import toast.ToastUtils2;

public class SetPhoneMessageCallback implements Consumer {
    public final SetPhoneModel model;

    public SetPhoneMessageCallback(SetPhoneModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        ToastUtils2.show(entity.getMsg(), 0L);
        // A failed code leaves phoneChanged unchanged, so a TRUE from an earlier success stays in
        // place.
        if (entity.getCode() == 1) {
            model.phoneChanged.setValue(Boolean.TRUE);
        }
    }
}
