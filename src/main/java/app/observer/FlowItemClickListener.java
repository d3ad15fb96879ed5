package app.observer;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.ReceiveRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.flow.FlowIntoActivity;
import com.evsaro.android.dd.expansion.popup.FlowSelectPopup;
import com.evsaro.android.dd.expansion.view.OrderCountdownView;

/**
 * Two uses, told apart by the constructor. With a FlowSelectPopup it is the popup's row click: the
 * chosen period is marked, the popup closes and the traffic screen shows and loads that period.
 * With an order row it is the row countdown's finish listener, carrying the adapter and holder the
 * countdown reads when it ends.
 */
public class FlowItemClickListener implements OnItemClickListener, OrderCountdownView.FinishListener {
    public final FlowSelectPopup popup;
    public final FlowSelectPopup.FlowSelectListener listener;
    public final ReceiveRecordAdapter adapter;
    public final BaseViewHolder holder;

    public FlowItemClickListener(FlowSelectPopup popup, FlowSelectPopup.FlowSelectListener listener) {
        this.popup = popup;
        this.listener = listener;
        this.adapter = null;
        this.holder = null;
    }

    public FlowItemClickListener(ReceiveRecordAdapter adapter, BaseViewHolder holder) {
        this.popup = null;
        this.listener = null;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        DrainageListEntity.Time time = popup.timeList.get(position);
        popup.adapter.selectedPosition = position;
        popup.adapter.notifyDataSetChanged();
        popup.dismiss();
        FlowIntoActivity activity = (FlowIntoActivity) popup.getContext();
        activity.currentType = Integer.parseInt(time.getType());
        activity.binding.subtitleText.setText(time.getDesc());
        activity.viewModel.loadDrainageDetail(time.getType());
    }
}
