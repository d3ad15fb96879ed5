/*
 * Fills model.promotionInfo from a WalletPromotionEntity: the data when the code is 1, null
 * otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WalletModel;
import toast.ToastUtils2;

public class WalletPromotionCallback implements Consumer {
    public final WalletModel model;

    public WalletPromotionCallback(WalletModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        WalletPromotionEntity entity = (WalletPromotionEntity) result;
        // Only code 1 stores the data. Any other code shows getMsg() through ToastUtils2 before
        // promotionInfo is set to null.
        if (entity.getCode() == 1) {
            model.promotionInfo.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.promotionInfo.setValue(null);
        }
    }
}
