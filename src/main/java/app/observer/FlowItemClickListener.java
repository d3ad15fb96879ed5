/*
 * Links the period popup to the traffic screen: the tapped row's entry in the popup's timeList
 * drives both the popup's highlight and the screen's type, label and reload.
 */
package app.observer;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.flow.FlowIntoActivity;
import com.evsaro.android.dd.expansion.popup.FlowSelectPopup;

/**
 * Row click of the period popup on the traffic screen: the chosen period is marked, the popup
 * closes and the screen shows and loads that period.
 */
public class FlowItemClickListener implements OnItemClickListener {
    public final FlowSelectPopup popup;
    public final FlowSelectPopup.FlowSelectListener listener;

    public FlowItemClickListener(FlowSelectPopup popup, FlowSelectPopup.FlowSelectListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        DrainageListEntity.Time time = popup.timeList.get(position);
        // Setting selectedPosition before notifyDataSetChanged makes the redraw mark the new row.
        popup.adapter.selectedPosition = position;
        popup.adapter.notifyDataSetChanged();
        popup.dismiss();
        // Assumes the popup's context is a FlowIntoActivity.
        FlowIntoActivity activity = (FlowIntoActivity) popup.getContext();
        // A type such as "2" becomes currentType 2; a non-numeric type throws
        // NumberFormatException before the label changes or data loads.
        activity.currentType = Integer.parseInt(time.getType());
        activity.binding.dropText.setText(time.getDesc());
        activity.viewModel.loadDrainageDetail(time.getType());
    }
}
