/*
 * Records the result of a merchant-management request in model.merchantText. It stores the string
 * "1" on code 1, and null after showing the entity's message for any other code.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import toast.ToastUtils2;

public class MerchantManageCallback implements Consumer {
    public final MerchantManageModel model;

    public MerchantManageCallback(MerchantManageModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        MerchantManageListEntity entity = (MerchantManageListEntity) result;
        if (entity.getCode() == 1) {
            // The entity's data is not read; success is recorded only as the fixed string "1".
            model.merchantText.setValue("1");
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.merchantText.setValue(null);
        }
    }
}
