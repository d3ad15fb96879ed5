/*
 * Handles an error by clearing model.nameText to null without any message. An argument that is not
 * a Throwable fails the cast first.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

public class PersonCenterStateErrorCallback implements Consumer {

    public final PersonCenterModel model;

    public PersonCenterStateErrorCallback(PersonCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        model.nameText.setValue(null);
    }
}
