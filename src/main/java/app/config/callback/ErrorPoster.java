/*
 * Sets the given LiveData to a value, then toasts the message derived from the throwable, passing
 * the delay through.
 */
package app.config.callback;

import androidx.lifecycle.MutableLiveData;

import app.util.MiscUtils;

import toast.ToastUtils2;

public final class ErrorPoster {
    public static void postError(MutableLiveData liveData, Object postValue, Throwable throwable, long delay) {
        liveData.setValue(postValue);
        ToastUtils2.show(MiscUtils.getErrorMessage(throwable), delay);
    }
}
