package password;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.module.login.vm.SetLoginPasswordModel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Code sent: the server message is shown for every code; only code 1 gives passwordSetResult TRUE, which starts the countdown.
 */
public class SendCodeSuccessConsumer implements Consumer {
    public final SetLoginPasswordModel model;

    public SendCodeSuccessConsumer(SetLoginPasswordModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        ToastUtils2.show(entity.getMsg(), 0L);
        if (entity.getCode() == 1) {
            model.passwordSetResult.setValue(Boolean.TRUE);
        }
    }
}
