package consumer;

import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * WeChat bind-phone result. Code 1 gives infoResult the login info; any other code shows the server
 * message and gives it null.
 */
public class BindPhoneSuccessConsumer implements Consumer {
    public final LoginViewModel model;

    public BindPhoneSuccessConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        LoginEntity entity = (LoginEntity) result;
        if (entity.getCode() == 1) {
            model.infoResult.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.infoResult.setValue(null);
        }
    }
}
