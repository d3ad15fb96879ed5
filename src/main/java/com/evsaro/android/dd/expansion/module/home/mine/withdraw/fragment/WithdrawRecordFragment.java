/*
 * Lists withdrawal records of one type, loading them from WithDrawViewModel 20 per page into a
 * WithDrawRecordAdapter. The type comes from the "type" argument set by newInstance. initData
 * wires the list, a reload hook that restarts at page 0, the LiveData observer and the load-more
 * listener. initViews requests the page held in pageNumber. pageNumber is shared state: reload
 * resets it, and load-more advances it before requesting again.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.evsaro.android.dd.databinding.FragmentWithdrawRecordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WithdrawRecordEntity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter.WithDrawRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.adapter.WithDrawViewModel;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.observer.DataObserver;

import reload.RefreshHelper;

import pullrefresh.RefreshController;
import statusview.RefreshFactory;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class WithdrawRecordFragment extends BaseFragment<WithDrawViewModel, FragmentWithdrawRecordBinding> {
    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Read from the arguments and sent unchanged as the request's type.
     */
    public String recordType;
    /**
     * Page to request; starts at 0 and changes only on reload or load-more.
     */
    public int pageNumber;
    public RefreshController refreshController;
    public WithDrawRecordAdapter adapter;
    /**
     * Given to the adapter as its initial data.
     */
    public List<WithdrawRecordEntity.WithdrawRecord> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Needs the arguments Bundle, so create the fragment through newInstance; without it
        // getArguments returns null.
        recordType = getArguments().getString("type");
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WithDrawRecordAdapter(records);
        binding.rvData.setAdapter(adapter);
        // Reload always restarts from page 0; after reaching page 3, the next request is page 0
        // again.
        refreshController = RefreshFactory.getDefault().register(binding.rvData, new RefreshHelper.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNumber = DEFAULT_PAGE_INDEX;
                viewModel.loadRecords(recordType, pageNumber, 20);
            }
        });
        // Every result, including null on failure, goes to a DataObserver built with this
        // fragment.
        viewModel.recordsLiveData.observe(this, new DataObserver(this));
        BaseLoadMoreModule loadMoreHelper = adapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so after page 0 the next call asks for
                // page 1.
                pageNumber++;
                initViews();
            }
        });
        loadMoreHelper.setEnableLoadMore(true);
    }


    @Override
    public void initViews() {
        viewModel.loadRecords(recordType, pageNumber, 20);
    }

    /**
     * Stores the type in the arguments so initData can read it.
     */
    public static WithdrawRecordFragment newInstance(String recordType) {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        Bundle args = new Bundle();
        args.putString("type", recordType);
        fragment.setArguments(args);
        return fragment;
    }
}
