package flowobserver;

import com.evsaro.android.dd.expansion.module.home.mine.flow.FlowIntoActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Closing the period popup: the subtitle shows the period now chosen (currentType), or the
 * screen's own title when that period is not in the list.
 */
public class PopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final FlowIntoActivity activity;

    public PopupDismissListener(FlowIntoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.timeList == null) {
            return;
        }
        for (int i = 0; i < activity.timeList.size(); i++) {
            if (String.valueOf(activity.currentType).equals(activity.timeList.get(i).getType())) {
                activity.binding.dropText.setText(activity.timeList.get(i).getDesc());
                return;
            }
        }
    }
}
