/*
 * Hosts the withdrawal record screen: four tabs, each a WithdrawRecordFragment for one record
 * type, in a horizontal ViewPager2 under a MagicIndicator tab strip. initViews builds everything
 * in one pass. It moves the toolbar below the status bar, fills tabTitles, attaches a
 * CommonNavigator whose RecordTitleAdapter is given this activity, and binds the indicator to the
 * pager. It then creates the fragments and the pager adapter. Tab i shows fragment i, so the order
 * of tabTitles and the type strings given to the fragments must stay aligned.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityWithdrawRecordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment.WithdrawRecordFragment;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;

import withdraw.ui.RecordPageChangeListener;
import withdraw.ui.RecordTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/withdraw/record")
public class WithdrawRecordActivity extends BaseActivity<NoViewModel, ActivityWithdrawRecordBinding> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Draws the tab titles; created and attached in initViews.
     */
    public CommonNavigator tabNavigator;
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Pager pages, index-matched to tabTitles and handed to BasePagerAdapter.
     */
    public List<BaseFragment> tabFragments = new ArrayList<>();

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // The action bar is hidden, so the toolbar's top margin is set to the status bar height to
        // keep it clear of the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolbarLayout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        binding.toolbarLayout.setLayoutParams(layoutParams);
        // Titles in tab order: all, under review, withdrawal succeeded, withdrawal failed.
        tabTitles.add("全部");
        tabTitles.add("审核中");
        tabTitles.add("提现成功");
        tabTitles.add("提现失败");
        tabNavigator = new CommonNavigator(this);
        // Adjust mode makes the four tabs share the strip's width instead of scrolling.
        tabNavigator.setAdjustMode(true);
        tabNavigator.setAdapter(new RecordTitleAdapter(WithdrawRecordActivity.this));
        binding.indicator.setNavigator(tabNavigator);
        MagicIndicatorBinder.bind(binding.indicator, binding.viewPager);
        // Type strings "0" to "3" follow the title order, so the "审核中" tab asks for type "1", and
        // so on.
        tabFragments.add(WithdrawRecordFragment.newInstance("0"));
        tabFragments.add(WithdrawRecordFragment.newInstance("1"));
        tabFragments.add(WithdrawRecordFragment.newInstance("2"));
        tabFragments.add(WithdrawRecordFragment.newInstance("3"));
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Saving is turned off for the pager's view state, so the framework does not save or
        // restore it when the activity is recreated.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(WithdrawRecordActivity.this, tabFragments);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new RecordPageChangeListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; any other click routed here is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
