/*
 * Wallet home screen: fetches promotion info for the wallet header and shows income and expense
 * records in two swipeable tabs. initData requests the promotion directly through ApiService and
 * passes the shared WalletModel to the success and error callbacks, while initViews observes
 * promotionInfo, lays out the tabs and keeps a reference to the expense fragment. The withdraw
 * button opens the withdraw route with the current wallet amount. A WithdrawSuccessEvent from the
 * event bus fetches the promotion again and reloads the expense tab from its first page.
 */
package com.evsaro.android.dd.expansion.module.home.mine.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import app.mine.callback.WalletErrorCallback;
import app.mine.callback.WalletPromotionCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.observer.DataObserver;
import app.rx.Functions;
import app.util2.MagicIndicatorBinder;
import app.util2.StatusBarUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityMyWalletBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.event.WithdrawSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WalletModel;
import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.navigation.RouteNavigationCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.schedulers.Schedulers;

import wallet.pager.WalletPagerAdapter;

@Route(path = "/my/wallet")
public class WalletActivity extends BaseActivity<WalletModel, ActivityMyWalletBinding> implements View.OnClickListener {

    final static public int INITIAL_VALUE = 0;

    @Autowired
    public int withdrawalSwitch;
    /**
     * Not assigned in this class; withdraw taps are ignored while it is null.
     */
    public WalletPromotionEntity.Info walletInfo; // 钱包信息
    /**
     * Kept so the event handler can reset and reload the expense tab (type 2, cate 0).
     */
    public WalletDetailFragment detailFragment;

    @Override
    public void initData() {
        WalletModel model = viewModel;
        // The callbacks receive the model, not this activity, so results reach the screen only
        // through the model's LiveData; this request runs again on every withdraw-success event.
        model.addCallback(ApiClient.getInstance().create(ApiService.class).getPromotion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletPromotionCallback(model), new WalletErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);

        // Needed for onWithdrawSuccessEvent to receive events.
        setEventBusEnabled(true);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.backButton.getLayoutParams();
        // Pushes the back button below the status bar: topMargin is the status bar height plus the
        // len_5dp dimension, truncated to int.
        params.topMargin = (int) (StatusBarUtil.getStatusBarHeight(this)+getResources().getDimension(R.dimen.len_5dp));
        binding.backButton.setLayoutParams(params);

        // Links the indicator to the pager before either has an adapter, so tab taps and swipes
        // stay in sync.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager); // 预处理

        // Title order must match fragmentList order: index 0 is income and index 1 is expense.
        ArrayList<String> dataList = new ArrayList<>(); // magic indicator
        dataList.add("收入");
        dataList.add("支出");

        CommonNavigator commonNavigator = new CommonNavigator(this); // magic indicator
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new WalletPagerAdapter(this, dataList));
        binding.magicIndicator.setNavigator(commonNavigator); // magic indicator

        // 收入,支出
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        // Income uses cate -1, which makes the fragment show its four-status sub-tabs; expense
        // uses cate 0, which hides them.
        fragmentList.add(WalletDetailFragment.newInstance(1, -1));
        detailFragment = WalletDetailFragment.newInstance(2, 0);
        fragmentList.add(detailFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Stops the pager from saving its state, so after recreation it starts from the fragments
        // built here instead of restored ones.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter vp2Adapter = new BasePagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(vp2Adapter);
        // With two pages the limit is 1, so both fragments stay created and detailFragment can be
        // reloaded while it is off screen.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size()-1);

        viewModel.promotionInfo.observe(this, new DataObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_with_draw) {
            if (walletInfo != null) {
                // The wallet string is parsed to a double for the "money" extra; a non-numeric
                // value would throw NumberFormatException here.
                ARouter.getInstance().build("/with/draw").withInt("type", 1).withDouble("money", Double.parseDouble(walletInfo.getWallet())).navigation(this, new RouteNavigationCallback(2));
            }
        } else if (view.getId() == R.id.tv_rule) {
            // Rule popup variant 3; WalletDetailActivity uses 4.
            BasePopupWindow popup = new RuleCommonPopup(this, 3);
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        }
    }

    /**
     * 接收提现成功事件刷新钱包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawSuccessEvent(WithdrawSuccessEvent event) {
        initData();
        // type stays 0 until the fragment's initData reads its arguments, so this check also skips
        // a fragment that has not been initialised yet.
        if (detailFragment != null && detailFragment.type == 2) {
            // Resets paging to the first page before the reload, because load-more leaves page at
            // the last page fetched.
            detailFragment.page = WalletDetailFragment.INITIAL_VALUE;
            detailFragment.initViews();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
