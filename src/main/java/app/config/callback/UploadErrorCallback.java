/*
 * On a request error, sets hintText to null when useFirst is true, or noticeText when it is false,
 * and toasts the error message.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

public class UploadErrorCallback implements Consumer {
    public final DouYinConfigModel model;
    /**
     * Chooses which field to clear, with the same meaning as in the success callback.
     */
    public final boolean useFirst;

    public UploadErrorCallback(DouYinConfigModel model, boolean useFirst) {
        this.model = model;
        this.useFirst = useFirst;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        if (useFirst) {
            ErrorPoster.postError(model.hintText, null, error, 0L);
        } else {
            ErrorPoster.postError(model.noticeText, null, error, 0L);
        }
    }
}
