/*
 * Publishes shop recommendation data to the model's shopRecommend when the response code is 1. Any
 * other code toasts the server message and publishes null, so observers treat null as failure.
 */
package app.config.callback;

import io.reactivex.functions.Consumer;

import com.evsaro.android.dd.expansion.entity.ShopRecommendEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;

import toast.ToastUtils2;

public class RecommendCallback implements Consumer {
    public final DouYinConfigModel model;

    public RecommendCallback(DouYinConfigModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object value) {
        ShopRecommendEntity res = (ShopRecommendEntity) value;
        if (res.getCode() == 1) {
            model.shopRecommend.setValue(res.getData());
        } else {
            ToastUtils2.show(res.getMsg(), 0L);
            model.shopRecommend.setValue(null);
        }
    }
}
