/*
 * Shows the response message in every case and, on code 1, stores the text given at construction
 * in model.nameText.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;
import toast.ToastUtils2;

public class PersonCenterMessageCallback implements Consumer {

    public final PersonCenterModel model;
    /**
     * The value written to nameText on success; it is fixed when the callback is built.
     */
    public final String text;

    public PersonCenterMessageCallback(PersonCenterModel model, String text) {
        this.model = model;
        this.text = text;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        ToastUtils2.show(entity.getMsg(), 0L);
        // A failed code leaves nameText unchanged rather than setting it to null.
        if (entity.getCode() == 1) {
            model.nameText.setValue(this.text);
        }
    }
}
