/*
 * Shows one tab of balance records, either income or expense, as an endlessly loading list.
 * newInstance stores type and cate as arguments, and initData reads them to choose the adapter
 * and, when cate is -1, show a four-status sub-indicator. initViews asks the model for the current
 * page of 20 records, and load-more increments page and calls it again. Records arrive through
 * withdrawList, which is observed with a DataObserver, and cancelRequests swaps the list for a
 * cached retry view.
 */
package com.evsaro.android.dd.expansion.module.home.mine.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.observer.DataObserver;

import wallet.WalletRetryClick;
import com.evsaro.android.dd.databinding.FragmentWalletDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MyWalletAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MyWalletAdapter2;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WalletModel;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import wallet.pager.WalletDetailIndicatorAdapter;

public class WalletDetailFragment extends BaseFragment<WalletModel, FragmentWalletDetailBinding> implements View.OnClickListener {

    /**
     * First page index; the activities reset page to this before reloading.
     */
    final static public int INITIAL_VALUE = 0;

    /**
     * A value of -1 shows the status sub-indicator and any other value hides it; this value is not
     * sent with the list request.
     */
    public int cate;
    public int type; // 1 收入 2 支出

    /**
     * Both adapters are always created, but only the one matching type is attached; the other
     * stays unused.
     */
    public MyWalletAdapter incomeAdapter;
    public MyWalletAdapter2 expenseAdapter;
    /**
     * Inflated lazily and cached; cleared in onDestroyView so a new view hierarchy gets fresh
     * ones.
     */
    public View emptyView;
    public View errorView;

    /**
     * Sent to the model as show_class; it starts empty and nothing in this class changes it.
     */
    public String keyword = "";

    /**
     * Zero-based page index that starts at 0, is incremented by load-more and reset by the
     * activities.
     */
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_detail;
    }

    @Override
    public int getStatusViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initData(Bundle bundle) {
        setToolbarVisible(false);
        binding.setClickListener(this);

        // Without arguments both type and cate stay 0, which means no sub-indicator and the
        // expense adapter.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            cate = getArguments().getInt("cate");
        }

        if (cate == -1) {
            binding.magicIndicator.setVisibility(View.VISIBLE);
            ArrayList<String> dataList = new ArrayList<>(); // magic indicator
            dataList.add("全部");
            dataList.add("已入账");
            dataList.add("待入账");
            dataList.add("已失效");

            CommonNavigator commonNavigator = new CommonNavigator(getActivity()); // magic indicator
            commonNavigator.setAdjustMode(true);
            // The indicator adapter receives this fragment rather than the pager, so tab selection
            // is handled against the fragment.
            commonNavigator.setAdapter(new WalletDetailIndicatorAdapter(this, dataList));
            binding.magicIndicator.setNavigator(commonNavigator); // magic indicator
        } else {
            binding.magicIndicator.setVisibility(View.GONE);
        }

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeAdapter = new MyWalletAdapter(new ArrayList<>());
        expenseAdapter = new MyWalletAdapter2(new ArrayList<>());
        // Only type 1 selects the income adapter; any other value, including 0, uses the expense
        // adapter.
        if (type == 1) {
            binding.rvData.setAdapter(incomeAdapter);
        } else {
            binding.rvData.setAdapter(expenseAdapter);
        }

        // 滑到底部时加载下一页
        if (type == 1) {
            incomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Increments before reloading: after page 0 the next scroll to the bottom
                    // requests page 1 with 20 items.
                    page++;
                    initViews();
                }
            });
            incomeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            expenseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    page++;
                    initViews();
                }
            });
            expenseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }

        // New pages arrive here; the request in initViews does not return them directly.
        viewModel.withdrawList.observe(this, new DataObserver(this));
    }

    /**
     * The values go into arguments, not fields, so they survive recreation and are read back in
     * initData.
     */
    public static WalletDetailFragment newInstance(int type, int cate) {
        WalletDetailFragment fragment = new WalletDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("cate", cate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // Example: an expense tab on its first page calls loadWithdrawList("2", 0, 20, "").
        viewModel.loadWithdrawList(String.valueOf(type), page, 20, keyword);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These views belong to the destroyed hierarchy; nulling them makes the create methods
        // inflate again next time.
        emptyView = null;
        errorView = null;
    }

    @Override
    public void cancelRequests() {
        hideStatus();

        // Uses the same type test as initData so the error view goes to the adapter that is
        // actually attached.
        if (type == 1) {
            incomeAdapter.setEmptyView(createErrorView());
            // Clearing the list makes the adapter show the empty view, which is now the retry
            // view.
            incomeAdapter.setList(new ArrayList<>());
        } else {
            expenseAdapter.setEmptyView(createErrorView());
            expenseAdapter.setList(new ArrayList<>());
        }
    }

    public final View createEmptyView(String text) {
        // The text is applied only on first inflation; later calls with different text return the
        // cached view with the old text.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(text);
        }
        return emptyView;
    }

    public final View createErrorView() {
        if (errorView == null) {
            errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_error, null);
            TextView textView = errorView.findViewById(R.id.tv_retry);
            // Retry taps are handled by WalletRetryClick, which receives this fragment.
            textView.setOnClickListener(new WalletRetryClick(this));
        }
        return errorView;
    }
}
