/*
 * Handles a config response for the model. On code 1 it stamps the data with the server date
 * reduced to digits and publishes it to qiniuConfig. Any other code toasts the server message and
 * publishes null.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.QiniuConfigEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

public class QiniuConfigCallback implements Consumer {
    public final DouYinConfigModel model;

    public QiniuConfigCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        QiniuConfigEntity res = (QiniuConfigEntity) value;
        if (res.getCode() == 1) {
            String serverTime = res.getServer_date();
            // Keeps the text before the first space and removes every hyphen. If there is no
            // space, indexOf returns -1 and substring throws.
            String date = serverTime.substring(0, serverTime.indexOf(" ")).replaceAll("-", "");
            res.getData().setDate(date);
            model.qiniuConfig.setValue(res.getData());
        } else {
            ToastUtils2.show(res.getMsg(), 0L);
            model.qiniuConfig.setValue(null);
        }
    }
}
