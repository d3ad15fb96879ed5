package app.config.callback;

import callback.b_2;

import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

import app.util.MiscUtils;

public class QiniuErrorCallback implements b_2 {
    public final DouYinConfigModel model;

    public QiniuErrorCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void a(Object value) {
        // Toasts first and then posts null, the reverse of ErrorPoster's order.
        String msg = MiscUtils.getErrorMessage((Throwable) value);
        ToastUtils2.show(msg, 0L);
        model.qiniuConfig.j(null);
    }
}
