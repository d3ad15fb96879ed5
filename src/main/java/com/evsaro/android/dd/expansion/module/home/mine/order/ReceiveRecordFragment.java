/*
 * Shows a paged list of receive records in a RecyclerView, with pull-down refresh and the
 * adapter's pull-up load-more. initData wires the refresh layout, the adapter, the click listeners
 * and three LiveData observers on ReceiveCardModel. initViews then asks the view model for page
 * `page` in blocks of 20, and refresh resets that page to initialPage before reloading. Results
 * reach the screen only through those observers, not through return values.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import app.order.callbacks.ReceiveRecordClickListener;
import app.order.callbacks.ReceiveRecordLoadMoreListener;
import app.order.callbacks.ReceiveRecordLoginObserver;
import app.order.callbacks.ReceiveRecordRefreshObserver;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.observer.DataObserver;

import com.evsaro.android.dd.databinding.FragmentReceiveRecordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.ReceiveRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.ReceiveCardModel;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

public class ReceiveRecordFragment extends BaseFragment<ReceiveCardModel,FragmentReceiveRecordBinding>{

    public String keyword;
    public View view;
    public boolean loading;
    public static final int initialPage=0;
    public int page;
    public ReceiveRecordAdapter adapter;
    public PayBottomDialog payDialog;
    public String payNo;
    public PayType payType;
    public String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receive_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        ((FragmentReceiveRecordBinding)binding).refreshLayout.B=true;
        ((FragmentReceiveRecordBinding)binding).refreshLayout.setEnableLoadMore(false);
        ((FragmentReceiveRecordBinding)binding).refreshLayout.h0=new ReceiveRecordClickListener(this,0);//添加刷新
        // The adapter starts with an empty list, so the RecyclerView can be bound before any data
        // arrives.
        adapter=new ReceiveRecordAdapter(new ArrayList<>());
        ((FragmentReceiveRecordBinding)binding).rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentReceiveRecordBinding)binding).rvData.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new ReceiveRecordLoadMoreListener(this));//上拉加载
        loadMoreModule.setEnableLoadMore(true);//开启上拉加载

        adapter.setOnItemChildClickListener(new ReceiveRecordClickListener(this,1));
        adapter.listener=new ReceiveRecordClickListener(this,2);

        // The observers take the fragment as lifecycle owner, so LiveData delivers to them only
        // while it is at least started and removes them when it is destroyed.
        viewModel.receiveSuccess.observe(this,new ReceiveRecordLoginObserver(this));

        viewModel.cardReceived.observe(this,new ReceiveRecordRefreshObserver(this));
        viewModel.orderList.observe(this,new DataObserver(this));
    }

    @Override
    public void initViews() {
        // Page size is fixed at 20. The int field defaults to 0, so the first call asks for page 0
        // unless page was set earlier.
        viewModel.loadOrderList(page,20);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the held view reference once the view hierarchy is destroyed.
        view = null;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

    /**
     * Going back to initialPage (0) makes the next request fetch the first block of 20 again.
     */
    public void refresh(){
        page=initialPage;
        initViews();
    }


}
