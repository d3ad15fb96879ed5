/*
 * On a request error, toasts the throwable's message and sets qiniuConfig to null. Observers then
 * see the failure the same way as a non-1 response code.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

import app.util.MiscUtils;

public class QiniuErrorCallback implements Consumer {
    public final DouYinConfigModel model;

    public QiniuErrorCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        String msg = MiscUtils.getErrorMessage((Throwable) value);
        ToastUtils2.show(msg, 0L);
        model.qiniuConfig.setValue(null);
    }
}
