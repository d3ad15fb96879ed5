/*
 * On code 1, publishes the URL from the save response to the model's statusText. Any other code
 * toasts the server message and publishes null instead, the same value its error counterpart
 * posts.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.SaveShopConfigEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

public class SaveShopConfigCallback implements Consumer {
    public final DouYinConfigModel model;

    public SaveShopConfigCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        SaveShopConfigEntity res = (SaveShopConfigEntity) value;
        if (res.getCode() == 1) {
            model.statusText.setValue(res.getData().getUrl());
        } else {
            ToastUtils2.show(res.getMsg(), 0L);
            model.statusText.setValue(null);
        }
    }
}
