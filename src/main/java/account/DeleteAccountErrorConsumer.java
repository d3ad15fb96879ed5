package account;

import com.evsaro.android.dd.expansion.module.home.mine.personal.DeleteAccountActivity;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The delete request failed: the error is shown and the screen stays as it is.
 */
public class DeleteAccountErrorConsumer implements Consumer {
    public final DeleteAccountActivity activity;

    public DeleteAccountErrorConsumer(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
    }
}
