/*
 * RxJava error consumer for the version check: MiscUtils.getErrorMessage turns the Throwable into
 * text, which is then shown as a toast.
 */
package app.about;

import com.evsaro.android.dd.expansion.module.home.mine.about.AboutUsActivity;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * The version check failed: the error is shown.
 */
public class UpgradeErrorConsumer implements Consumer {
    public final AboutUsActivity activity;

    public UpgradeErrorConsumer(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // The result is cast to Throwable, so any other object reaching this consumer throws
        // ClassCastException.
        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) result), 0L);
    }
}
