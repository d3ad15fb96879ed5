package account;

import android.content.Intent;

import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.module.home.mine.personal.DeleteAccountActivity;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import app.util2.MmkvStore;
import app.util2.UserSession;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Account deleted (code 1): the session ends as on logout, the login screen opens and this screen
 * closes. Any other code only shows the server message.
 */
public class DeleteAccountSuccessConsumer implements Consumer {
    public final DeleteAccountActivity activity;

    public DeleteAccountSuccessConsumer(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        BaseEntity entity = (BaseEntity) result;
        ToastUtils2.show(entity.getMsg(), 0L);
        if (entity.getCode() == 1) {
            UserSession.getInstance().token = "";
            MmkvStore.getInstance().put("token", "");
            EventBus.getDefault().post(new GoToMainEvent(0, 3));
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
    }
}
