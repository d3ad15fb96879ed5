package app.mine.callback;

import callback.ResultConsumer;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.FlowIntoModel;
import toast.ToastUtils2;

/**
 * On code 1 moduleInfoList gets the entity's data. Any other code shows the server message and
 * gives it null.
 */
public class FlowIntoModuleCallback implements ResultConsumer {
    public final FlowIntoModel model;

    public FlowIntoModuleCallback(FlowIntoModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object result) {
        ModuleInfoEntity entity = (ModuleInfoEntity) result;
        if (entity.getCode() == 1) {
            model.moduleInfoList.j(entity.getData());
        } else {
            ToastUtils2.show(entity.getMsg(), 0L);
            model.moduleInfoList.j(null);
        }
    }
}
