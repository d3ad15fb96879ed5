package consumer;

import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Password login result. Code 1 gives loginInfo the user info, code 888 (not registered) hands "888"
 * to resultMessage, and any other code shows the server message, as the code login does.
 */
public class LoginSuccessConsumer implements Consumer {
    public final LoginViewModel model;

    public LoginSuccessConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        LoginEntity entity = (LoginEntity) result;
        if (entity.getCode() == 1) {
            model.loginInfo.setValue(entity.getData());
        } else if (entity.getCode() == 888) {
            model.resultMessage.setValue(String.valueOf(entity.getCode()));
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
        }
    }
}
