/*
 * Loads the next page of the receive-record list, 20 rows at a time. Because the page is
 * incremented before the call, the first load-more after a refresh asks for page 1.
 */
package app.order.callbacks;

import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;

public class ReceiveRecordLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final ReceiveRecordFragment fragment;

    public ReceiveRecordLoadMoreListener(ReceiveRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.viewModel.loadOrderList(++fragment.page, 20);
    }
}
