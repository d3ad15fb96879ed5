/*
 * List page that loads merchants through MerchantManageModel, twenty per request, and shows them
 * with MerchantLiteMemberBuyAdapter. initData reads searchKey and type from the arguments, sets up
 * the RecyclerView and load-more, and observes the model's merchantManage data through a
 * DataObserver. initViews sends the request for the current page, query and type; the owning
 * activity also calls it after changing page and searchKey. An event-bus subscriber updates the
 * notes and phone of a listed merchant when a ModifyMerchantRemarkEvent arrives.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.FragmentSearchMerchantManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.ModifyMerchantRemarkEvent;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MerchantLiteMemberBuyAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseFragment;

import app.observer.DataObserver;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantLiteMemberBuyFragment extends BaseFragment<MerchantManageModel, FragmentSearchMerchantManageBinding> {

    public MerchantLiteMemberBuyAdapter adapter;
    /**
     * Page index for the next request: it starts at 0, load-more increments it, and the activity's
     * search resets it to DEFAULT_ID.
     */
    public int page;
    public View emptyView;
    /**
     * Starts empty, but initData replaces it with the "searchKey" argument whenever arguments
     * exist.
     */
    public String searchKey = "";
    public String type;
    public static final int DEFAULT_ID = 0;

    @Override
    public void initViews() {
        // Requests page number page with a page size of 20; e.g. after two load-more calls from a
        // fresh start it asks for page 2.
        viewModel.loadMerchantManageList(page, 20, searchKey, type);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Event bus delivery is switched on so that the @Subscribe method below receives remark
        // changes.
        setEventBusEnabled(true);
        if (getArguments() != null) {
            searchKey = getArguments().getString("searchKey");
            type = getArguments().getString("type");
            getArguments().getBoolean("isMerchantRole");
        }
        // With no item animator, notifyItemChanged after a remark edit redraws the row without the
        // default change animation.
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MerchantLiteMemberBuyAdapter(new ArrayList<>(), type);
        binding.rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int id = view.getId();
        });
        // Each load-more raises page by one and requests the next 20 rows with the same query and
        // type.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            // 请求数据
            initViews();
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // List results for this page reach the UI through a DataObserver built with this fragment.
        viewModel.merchantManage.observe(this, new DataObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyMerchantRemarkEvent(ModifyMerchantRemarkEvent event) {
        // Finds the first row whose shop id equals the event's and updates its notes and phone in
        // place, then redraws only that row. A shop id not in the list changes nothing.
        // event.shopId is the receiver of equals, so it must not be null.
        if (null != adapter) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (event.shopId.equals(adapter.getData().get(i).getShop_id())) {
                    adapter.getData().get(i).getPromoter_notes().setNotes(event.notes);
                    adapter.getData().get(i).getPromoter_notes().setPhone(event.phone);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_merchant_manage;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

}
