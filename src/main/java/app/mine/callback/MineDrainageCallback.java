/*
 * Fills model.drainageInfo from a DrainageInfoEntity: the data when the code is 1, null otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import toast.ToastUtils2;

public class MineDrainageCallback implements Consumer {
    public final MineViewModel model;

    public MineDrainageCallback(MineViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        DrainageInfoEntity entity = (DrainageInfoEntity) result;
        // Only code 1 counts as success. Any other code shows the entity's message through
        // ToastUtils2 before drainageInfo is cleared.
        if (entity.getCode() == 1) {
            model.drainageInfo.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.drainageInfo.setValue(null);
        }
    }
}
