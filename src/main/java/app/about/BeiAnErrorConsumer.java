package app.about;

import com.evsaro.android.dd.expansion.module.home.mine.about.BeiAnActivity;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The filing request failed: the error is shown and the texts stay empty.
 */
public class BeiAnErrorConsumer implements Consumer {
    public final BeiAnActivity activity;

    public BeiAnErrorConsumer(BeiAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
    }
}
