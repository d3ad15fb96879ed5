/*
 * Shows the membership order history in one list, under a status layer that can reload it.
 * initViews builds the adapter and registers rvRecords with the default RefreshFactory, so a
 * reload tap asks for the orders again, and it sends payOrder updates to DataObserver. initData
 * makes the first request. showContent and showError switch the status layer between the list and
 * the error view.
 */
package com.evsaro.android.dd.expansion.module.home.mine.vip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityVipRecordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.VipRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PayModel;
import com.evsaro.common.base.BaseActivity;

import java.util.ArrayList;

import app.dispatch.MultiCallbackHandler;
import app.loadstate.ErrorCallback;
import app.observer.DataObserver;
import pullrefresh.RefreshController;
import reload.RefreshHelper;
import statusview.RefreshFactory;

/**
 * 开通记录: the user's paid membership orders (GET pay/order/list), shown by DataObserver case 13.
 * A row with refunds expands on tap (MultiCallbackHandler).
 */
@Route(path = "/vip/record")
public class VipRecordActivity extends BaseActivity<PayModel, ActivityVipRecordBinding> implements View.OnClickListener {

    public static final int REQUEST_CODE = 0;

    /**
     * adapter and recordAdapter are the same list adapter; callers use both names.
     */
    public VipRecordAdapter recordAdapter;
    public VipRecordAdapter adapter;
    public RefreshController refreshController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_record;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        recordAdapter = new VipRecordAdapter(new ArrayList<>());
        // Both fields point to one adapter instance, so data set through either name shows in the
        // same list.
        adapter = recordAdapter;
        binding.rvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecords.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MultiCallbackHandler(this));
        // register wraps the list in the status layer. The returned controller is kept because
        // showContent and showError act through it.
        refreshController = RefreshFactory.getDefault().register(binding.rvRecords, new RefreshHelper.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.loadPayOrders();
            }
        });
        viewModel.payOrder.observe(this, new DataObserver(this));
    }

    @Override
    public void initData() {
        viewModel.loadPayOrders();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivAction) {
            finish();
        }
    }

    public void showContent() {
        refreshController.showSuccess();
    }

    public void showError() {
        // Puts ErrorCallback over the list through the controller's load layout, the same layout
        // that was registered with the onReload listener above.
        refreshController.loadLayout.showCallback(ErrorCallback.class);
    }
}
