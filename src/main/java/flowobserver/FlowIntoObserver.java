package flowobserver;

import androidx.lifecycle.Observer;

import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.flow.FlowIntoActivity;

import java.util.List;

/**
 * Traffic screen. Kind 0 takes the traffic of the chosen period: its periods feed the time popup
 * and its rows the grid; null (already reported) leaves the grid as it was. Any other kind takes
 * the module list, kept on the screen, and then asks for the traffic of the current period.
 */
public class FlowIntoObserver implements Observer {
    public final int kind;
    public final FlowIntoActivity activity;

    public FlowIntoObserver(FlowIntoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        if (kind == 0) {
            DrainageListEntity.Detail detail = (DrainageListEntity.Detail) obj;
            activity.tabHelper.showSuccess();
            if (detail == null) {
                return;
            }
            activity.timeList = detail.getTime();
            activity.adapter.setList(detail.getList());
        } else {
            activity.moduleList = (List<ModuleInfoEntity.Detail>) obj;
            activity.viewModel.loadDrainageDetail(String.valueOf(activity.currentType));
        }
    }
}
