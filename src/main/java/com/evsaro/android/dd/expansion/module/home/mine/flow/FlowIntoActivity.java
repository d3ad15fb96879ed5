/*
 * Shows drainage statistics for one period. initViews fills six counters from a serialized detail
 * in the "data" extra and picks the title from the routed type. It then sets up a two-column grid
 * with reload support and attaches one observer class to two view-model streams. initData
 * separately requests module info over the network. The fields are public, and this activity is
 * passed to the observers, to the popup handler and to the dismiss listener. The title tap opens a
 * period selector once timeList is set. The rule tap opens a rule popup.
 */
package com.evsaro.android.dd.expansion.module.home.mine.flow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityFlowIntoBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.entity.DrainageListEntity;
import com.evsaro.android.dd.expansion.entity.ModuleInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.FlowItemAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.FlowIntoModel;
import com.evsaro.android.dd.expansion.popup.FlowSelectPopup;
import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.FlowIntoErrorCallback;
import app.mine.callback.FlowIntoModuleCallback;

import app.util2.StatusBarUtil;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;
import app.dispatch.MultiCallbackHandler;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import reload.RefreshHelper;
import pullrefresh.RefreshController;
import statusview.RefreshFactory;

import flowobserver.FlowIntoObserver;
import flowobserver.PopupDismissListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引流管理
 */
@Route(path = "/flow/into")
public class FlowIntoActivity extends BaseActivity<FlowIntoModel, ActivityFlowIntoBinding>
        implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;
    public RefreshController tabHelper;
    public FlowItemAdapter adapter;
    public List<ModuleInfoEntity.Detail> moduleList;
    public List<DrainageListEntity.Time> timeList;
    /**
     * Starts as the routed type and is the period given to reload requests and to the selection
     * popup.
     */
    public int currentType;
    /**
     * Set by the generated injector from the "type" extra: 1 selects today, 2 yesterday, and any
     * other value, including the default 0, the total.
     */
    @Autowired
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_flow_into;
    }

    @Override
    public void initData() {
        // The module info request runs on the IO scheduler and its callbacks run on the main
        // thread. The subscription is registered with the view model through addCallback.
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).getModuleInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowIntoModuleCallback(viewModel), new FlowIntoErrorCallback(viewModel),
                        Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // The cast only holds if the back icon's parent gives it margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.leftIcon.getLayoutParams();
        float top = StatusBarUtil.getStatusBarHeight(this);
        // The top margin is the status bar height plus the 5dp dimension, truncated to int; for
        // example, 72.0 px plus 15.0 px gives 87.
        params.topMargin = (int) (top + getResources().getDimension(R.dimen.len_5dp));
        binding.leftIcon.setLayoutParams(params);
        if (getIntent() != null) {
            // Without a "data" extra, the six counters keep whatever text the layout gives them.
            final DrainageInfoEntity.Detail detail = (DrainageInfoEntity.Detail) getIntent().getSerializableExtra("data");
            if (null != detail) {
                binding.totalValue.setText(String.valueOf(detail.getCount_num()));
                binding.todayValue.setText(String.valueOf(detail.getToday()));
                binding.yesterdayValue.setText(String.valueOf(detail.getYesterday()));
                binding.weekValue.setText(String.valueOf(detail.getThis_week()));
                binding.monthValue.setText(String.valueOf(detail.getThis_month()));
                binding.yearValue.setText(String.valueOf(detail.getThis_year()));
            }
        }
        String pageName;
        // For example, a routed type of 2 shows "昨日引流", while 0 or 5 falls through to "总计引流".
        if (type == 1) {
            pageName = "今日引流";
        } else if (type == 2) {
            pageName = "昨日引流";
        } else {
            pageName = "总计引流";
        }
        currentType = type;
        binding.dropText.setText(pageName);
        // On reload, the listener requests drainage detail for currentType as a string, for
        // example "1", so it follows whatever period currentType holds at that moment.
        tabHelper = RefreshFactory.getDefault().register(binding.dataList, new RefreshHelper.OnReloadListener() {
            @Override
            public void onReload(View v) {
                viewModel.loadDrainageDetail(String.valueOf(currentType));
            }
        });
        binding.dataList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with an empty list, and the grid stays empty until data is supplied.
        adapter = new FlowItemAdapter(new ArrayList<>());
        binding.dataList.setAdapter(adapter);
        // The integer argument tells the shared observer class which stream it is attached to: 0
        // for drainage detail, 1 for module info.
        viewModel.drainageDetail.observe(this, new FlowIntoObserver(this, 0));
        viewModel.moduleInfoList.observe(this, new FlowIntoObserver(this, 1));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_drop) {
            // The selector needs the time options. Until timeList is set, tapping the title does
            // nothing.
            if (timeList == null) return;
            BasePopupWindow popupWindow = new FlowSelectPopup(this,
                    currentType, timeList, new MultiCallbackHandler(this));
            // The popup is aligned to the side of the title anchor and positioned relative to it.
            popupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            popupWindow.setBackground(null);
            // show below the title
            popupWindow.setPopupGravity(Gravity.BOTTOM);
            popupWindow.showPopupWindow(binding.dropText);
            // attach the dismiss listener and show again at the title
            popupWindow.setOnDismissListener(new PopupDismissListener(this));
            popupWindow.showPopupWindow(binding.dropText);
        } else if (v.getId() == R.id.iv_rule) {
            // Rule popup variant 1. The invite screen opens the same popup with 2.
            BasePopupWindow popupWindow = new RuleCommonPopup(this, 1);
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.showPopupWindow();
        }
    }

}
