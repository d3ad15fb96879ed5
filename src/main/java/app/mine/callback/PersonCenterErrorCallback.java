package app.mine.callback;

import app.config.callback.ErrorPoster;
import callback.ResultConsumer;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;

/**
 * The result must be a Throwable. It goes to ErrorPoster with phoneText and a null value.
 */
public class PersonCenterErrorCallback implements ResultConsumer {
    public final PersonCenterModel model;

    public PersonCenterErrorCallback(PersonCenterModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        ErrorPoster.postError(model.phoneText, null, throwable, 0L);
    }
}
