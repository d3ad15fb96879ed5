package consumer;

import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * A failed password-login request only shows the error message; no LiveData changes.
 */
public class LoginErrorConsumer implements Consumer {
    public final LoginViewModel model;

    public LoginErrorConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
    }
}
