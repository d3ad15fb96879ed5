/*
 * Screen routed at "/merchant/lite/vip/buy" that shows a search field above a ViewPager2 holding a
 * single MerchantLiteMemberBuyFragment list. initViews sets up the header, a hidden title
 * navigator, the fragment list and the pager. It schedules a delayed page switch only when the
 * "pos" extra is above 0. The Enter key or the search button runs search(), which hides the
 * keyboard and gives the trimmed query to the fragment on the current page, then reloads it from
 * the first page. The back button finishes the activity, and the share button opens the
 * "/invite/new" route.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.ActivityMerchantLiteMemberBuyBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;

import app.util2.StatusBarUtil;
import app.util2.MagicIndicatorBinder;

import app.merchant.ui.MerchantLiteMemberPageSwitch;
import app.merchant.ui.MerchantLiteMemberTitleAdapter;

import app.navigation.RouteNavigationCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/merchant/lite/vip/buy")
public class MerchantLiteMemberBuyActivity extends BaseActivity<MerchantManageModel, ActivityMerchantLiteMemberBuyBinding> implements View.OnClickListener {

    /**
     * ARouter injection fills this from the "pos" extra, and only a value above DEFAULT_INDEX
     * triggers the delayed page switch in initViews.
     */
    @Autowired(name = "pos")
    public int position;
    public CommonNavigator navigator;
    public List<String> titles;
    /**
     * Holds the pager pages in tab order, and the same list is given to the adapter; search()
     * indexes it with the pager's current item, so the two must stay in step.
     */
    public List<BaseFragment> fragments;
    private static final int DEFAULT_INDEX = 0;

    @Override
    public void initViews() {
        setActionBarVisible(false);
        // Moves the back image below the status bar: top margin = status bar height + the 12dp
        // dimension, e.g. 24 px + 36 px (12dp at 3x density) = 60 px, and the int cast drops any
        // fraction.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backImage.getLayoutParams();
        layoutParams.topMargin = (int) (StatusBarUtil.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_12dp));
        binding.backImage.setLayoutParams(layoutParams);
        binding.setClickListener(this);
        MagicIndicatorBinder.bind(binding.tabIndicator, binding.contentPager);
        //搜索输入监听
        binding.inputEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter runs the search, so one press fires it once instead of
                // on both down and up; returning false still lets the field handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return false;
            }
        });

        titles = new ArrayList<>();
        titles.add("未开通会员商家");

        //标题
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new MerchantLiteMemberTitleAdapter(this));
        binding.tabIndicator.setNavigator(navigator);
        // There is only one title, and the indicator is set GONE; the navigator stays attached to
        // it.
        binding.tabIndicator.setVisibility(View.GONE);
        //内容区域
        fragments = new ArrayList<>();
        Fragment fragmentSearch = new MerchantLiteMemberBuyFragment();
        Bundle bundle = new Bundle();
        // The fragment reads these arguments back in initData, so its starting query becomes null,
        // replacing its "" default. Type "0" goes to its adapter and to every list request.
        bundle.putString("searchKey", null);
        bundle.putString("type", "0");
        fragmentSearch.setArguments(bundle);
        fragments.add((BaseFragment) fragmentSearch);

        binding.contentPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 设置状态保存
        binding.contentPager.setSaveEnabled(true);
        // A limit of 5 is above the single page count, so no page is dropped for being off screen.
        binding.contentPager.setOffscreenPageLimit(5);
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.contentPager.setAdapter(adapter);
        // Only a positive pos schedules the switch, and the 300 ms delay lets it run after the
        // adapter has been set on the pager.
        if (position > DEFAULT_INDEX) {
            binding.contentPager.postDelayed(new MerchantLiteMemberPageSwitch(this), 300);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The ids are checked in order, and a click on any other view does nothing.
        if (v.getId() == R.id.tv_search) {
            search();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.cl_share) {// 发展新商家
            // Opens the invite route with a RouteNavigationCallback built with 2, with this
            // activity as the context.
            ARouter.getInstance()
                    .build("/invite/new").navigation(this, new RouteNavigationCallback(2));
        }
    }

    /**
     * Hides the soft keyboard, then restarts the current page's list using the trimmed text of the
     * input field as the query.
     */
    public final void search() {
//隐藏键盘
        try {
            // The keyboard is hidden through the focused view's window token. With no focused view
            // nothing is done, and any exception is only printed, so the search still goes ahead.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        MerchantLiteMemberBuyFragment fragment =
                (MerchantLiteMemberBuyFragment) fragments.get(binding.contentPager.getCurrentItem());
        if (null != fragment) {

            String searchString = binding.inputEditText.getEditableText().toString().trim();
            // Resetting to DEFAULT_ID (0) before the reload makes the request start over. For
            // example, after load-more has raised page to 3, a new search asks for page 0 again,
            // not page 3.
            fragment.page = MerchantLiteMemberBuyFragment.DEFAULT_ID;
            fragment.searchKey = searchString;
            // The fragment's initViews only sends the list request, so this reloads the data
            // without rebuilding any views.
            fragment.initViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_lite_member_buy;
    }
}
