/*
 * Fills model.moduleInfoList from a ModuleInfoEntity: the data when the code is 1, null otherwise.
 */
package app.mine.callback;

import io.reactivex.functions.Consumer;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.FlowIntoModel;
import toast.ToastUtils2;

public class FlowIntoModuleCallback implements Consumer {
    public final FlowIntoModel model;

    public FlowIntoModuleCallback(FlowIntoModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ModuleInfoEntity entity = (ModuleInfoEntity) result;
        // Only code 1 stores the data. Any other code shows getMsg() through ToastUtils2 before
        // the list field is set to null.
        if (entity.getCode() == 1) {
            model.moduleInfoList.setValue(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.moduleInfoList.setValue(null);
        }
    }
}
