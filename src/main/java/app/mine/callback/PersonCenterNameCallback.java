/*
 * Writes the text given at construction to model.phoneText on code 1. For any other code it shows
 * the entity's message and sets phoneText to null.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;
import toast.ToastUtils2;

public class PersonCenterNameCallback implements Consumer {

    public final PersonCenterModel model;
    /**
     * The value stored in phoneText when the response succeeds.
     */
    public final String text;

    public PersonCenterNameCallback(PersonCenterModel model, String text) {
        this.model = model;
        this.text = text;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        if (entity.getCode() == 1) {
            // Unlike PersonCenterMessageCallback, the message is shown only on failure, and a
            // failure clears the field.
            model.phoneText.setValue(this.text);
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.phoneText.setValue(null);
        }
    }
}
