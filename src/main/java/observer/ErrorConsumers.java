package observer;

import app.util.MiscUtils;
import io.reactivex.functions.Consumer;
import toast.ToastUtils2;

/**
 * Shared error consumers for requests whose screen has nothing to reset.
 */
public final class ErrorConsumers {

    /** Shows the request error as a toast. */
    public static final Consumer<Throwable> DEFAULT = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            ToastUtils2.show(MiscUtils.getErrorMessage(throwable), 0L);
        }
    };

    private ErrorConsumers() {
    }
}
