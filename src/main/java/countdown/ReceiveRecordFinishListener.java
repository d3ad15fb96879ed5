package countdown;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.ReceiveRecordAdapter;
import com.evsaro.android.dd.expansion.view.OrderCountdownView;

/**
 * Given to a record row's countdown: when it runs out, OrderCountdownView marks the row's order as
 * closed through this adapter and holder.
 */
public class ReceiveRecordFinishListener implements OrderCountdownView.FinishListener {
    public final ReceiveRecordAdapter adapter;
    public final BaseViewHolder holder;

    public ReceiveRecordFinishListener(ReceiveRecordAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
