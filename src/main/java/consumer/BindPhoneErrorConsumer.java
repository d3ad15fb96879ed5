package consumer;

import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;

import app.config.callback.ErrorPoster;
import io.reactivex.functions.Consumer;

/**
 * The result must be a Throwable. It goes to ErrorPoster with infoResult and a null value.
 */
public class BindPhoneErrorConsumer implements Consumer {
    public final LoginViewModel model;

    public BindPhoneErrorConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ErrorPoster.postError(model.infoResult, null, (Throwable) result, 0L);
    }
}
