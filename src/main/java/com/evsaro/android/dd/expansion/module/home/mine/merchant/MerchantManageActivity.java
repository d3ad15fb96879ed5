/*
 * Merchant management screen routed at "/merchant/manage": a search field above five tabbed
 * MerchantManageFragment pages in a ViewPager2, each requesting a different type code. initViews
 * places the header under the status bar and changes the title when merchantRole is true. It then
 * builds the five titles and fragments in matching order and schedules a page switch when "pos" is
 * above 0. search() hides the keyboard and gives the trimmed query to the fragment on the current
 * tab, which reloads from page 0. The share button opens "/invite/new".
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.ActivityMerchantManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;

import app.util2.StatusBarUtil;
import app.util2.MagicIndicatorBinder;

import app.merchant.ui.MerchantManagePageSwitch;
import app.merchant.ui.MerchantManageTitleAdapter;

import app.navigation.RouteNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/merchant/manage")
public class MerchantManageActivity extends BaseActivity<MerchantManageModel, ActivityMerchantManageBinding> implements View.OnClickListener {

    /**
     * When true, initViews changes the title text, and every fragment receives this value as its
     * "isMerchantRole" argument.
     */
    @Autowired(name = "isMerchantRole")
    public boolean merchantRole;
    /**
     * Tab to open. Only values above DEFAULT_INDEX schedule the delayed switch.
     */
    @Autowired(name = "pos")
    public int position;
    public CommonNavigator navigator;
    public List<String> titles;
    /**
     * Pages in tab order, matching titles index by index; search() looks up the current page here
     * by the pager index.
     */
    public List<BaseFragment> fragments;
    private static final int DEFAULT_INDEX = 0;

    @Override
    public void initViews() {
        setActionBarVisible(false);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.shapeLayout.getLayoutParams();
        // Top margin = status bar height + the 12dp dimension, truncated to int, e.g. 24 px + 36
        // px = 60 px at 3x density.
        layoutParams.topMargin = (int) (StatusBarUtil.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_12dp));
        binding.shapeLayout.setLayoutParams(layoutParams);
        binding.setClickListener(this);
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        // When merchantRole is false, the title keeps the text set by the layout.
        if (merchantRole) {
            binding.titleText.setText("邀新商家");
        }
        //搜索输入监听
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so each press runs it once; returning false
                // lets the field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return false;
            }
        });

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("试用期内");
        titles.add("未付费");
        titles.add("会员到期");
        titles.add("会员期内");
        //标题
        navigator = new CommonNavigator(this);
        // Adjust mode lets the five titles share the indicator's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new MerchantManageTitleAdapter(this));
        binding.magicIndicator.setNavigator(navigator);

        //内容区域
        fragments = new ArrayList<>();
        // Type codes follow title order: 0, 3, 4, 2, 1. For example, tab index 2 (the third title)
        // loads type "4". Each page is built with a null searchKey.
        fragments.add(MerchantManageFragment.newInstance(null, "0", merchantRole));
        fragments.add(MerchantManageFragment.newInstance(null, "3", merchantRole));
        fragments.add(MerchantManageFragment.newInstance(null, "4", merchantRole));
        fragments.add(MerchantManageFragment.newInstance(null, "2", merchantRole));
        fragments.add(MerchantManageFragment.newInstance(null, "1", merchantRole));

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 设置状态保存
        binding.viewPager.setSaveEnabled(true);
        // With a limit of 5, all five pages are kept, so no tab is destroyed for being off screen.
        binding.viewPager.setOffscreenPageLimit(5);
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Only a positive pos schedules the switch, and it runs 300 ms later, after the adapter
        // has been set.
        if (position > DEFAULT_INDEX) {
            binding.viewPager.postDelayed(new MerchantManagePageSwitch(this), 300);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The ids are checked in order, and any other clicked view is ignored.
        if (v.getId() == R.id.tv_search) {
            search();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.cl_share) {
            ARouter.getInstance()
                    .build("/invite/new").navigation(this, new RouteNavigationCallback(2));
        }
    }

    public final void search() {
//隐藏键盘
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MerchantManageFragment fragment =
                (MerchantManageFragment) fragments.get(binding.viewPager.getCurrentItem());
        if (null != fragment) {

            String searchString = binding.searchEdit.getEditableText().toString().trim();
            // Resetting page to DEFAULT_ID (0) makes the new query start from the first page, even
            // after load-more has advanced it.
            fragment.page = MerchantManageFragment.DEFAULT_ID;
            fragment.searchKey = searchString;
            fragment.initViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_manage;
    }
}
