package password;

import com.evsaro.android.dd.expansion.module.login.vm.SetLoginPasswordModel;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;

/**
 * The result must be a Throwable. It goes to ErrorPoster with passwordStatus and a null value.
 */
public class SetPasswordErrorConsumer implements Consumer {
    public final SetLoginPasswordModel model;

    public SetPasswordErrorConsumer(SetLoginPasswordModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ErrorPoster.postError(model.passwordStatus, null, (Throwable) result, 0L);
    }
}
