package app.about;

import com.evsaro.android.dd.expansion.module.home.mine.about.AlgorithmModelActivity;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The model list request failed: the error is shown and the list stays empty.
 */
public class AlgorithmModelErrorConsumer implements Consumer {
    public final AlgorithmModelActivity activity;

    public AlgorithmModelErrorConsumer(AlgorithmModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
    }
}
