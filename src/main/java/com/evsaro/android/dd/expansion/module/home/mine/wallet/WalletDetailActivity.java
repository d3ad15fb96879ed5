/*
 * Wallet detail screen: loads the wallet summary through WalletModel and shows income and expense
 * records in two swipeable tabs under a visible action bar. initData calls loadWallet, whose
 * result reaches viewModel.walletInfo, and initViews observes that value with a DataObserver. The
 * action bar's right text opens the rules popup, and the withdraw button opens the withdraw route
 * with the current amount. A WithdrawSuccessEvent reloads the wallet and restarts the expense tab
 * from page 0.
 */
package com.evsaro.android.dd.expansion.module.home.mine.wallet;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import app.observer.DataObserver;
import app.util2.MagicIndicatorBinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityWalletDetailBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.WalletEntity;
import com.evsaro.android.dd.expansion.event.WithdrawSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WalletModel;
import com.evsaro.android.dd.expansion.popup.RuleCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import app.navigation.RouteNavigationCallback;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import wallet.pager.WalletDetailPagerAdapter;

@Route(path = "/wallet/detail")
public class WalletDetailActivity extends BaseActivity<WalletModel, ActivityWalletDetailBinding> implements View.OnClickListener {

    final static public int INITIAL_VALUE = 0;

    @Autowired
    public int withdrawalSwitch;
    @Autowired
    public String wallet; // 可提现
    @Autowired
    public String waitWallet; // 待入账
    /**
     * Separate from the model's walletInfo LiveData and not assigned in this class; onClick
     * returns early while it is null.
     */
    public WalletEntity.Info walletInfo; // 钱包信息
    public WalletDetailFragment detailFragment;

    @Override
    public void initViews() {
        // The action bar is shown here, unlike WalletActivity, because its right text is used as
        // the rules entry.
        setActionBarVisible(true);
        setEventBusEnabled(true);
        setTitle("钱包/明细");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rule popup variant 4; WalletActivity uses 3.
                BasePopupWindow popup = new RuleCommonPopup(WalletDetailActivity.this, 4);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
        };
        actionBarBinding.textRight.setVisibility(View.VISIBLE);
        actionBarBinding.textRight.setText("规则");
        actionBarBinding.textRight.setOnClickListener(listener);

        binding.setClickListener(this);

        // Must run before the navigator and pager adapters are set so the two widgets stay in
        // sync.
        MagicIndicatorBinder.bind(binding.magicIndicator, binding.viewPager); // 预处理

        ArrayList<String> dataList = new ArrayList<>(); // magic indicator
        dataList.add("收入");
        dataList.add("支出");

        CommonNavigator commonNavigator = new CommonNavigator(this); // magic indicator
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new WalletDetailPagerAdapter(this, dataList));
        binding.magicIndicator.setNavigator(commonNavigator); // magic indicator

        // 收入,支出
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        // Tab 0 is income with the sub-tab indicator (cate -1); tab 1 is expense without it.
        fragmentList.add(WalletDetailFragment.newInstance(1, -1));
        detailFragment = WalletDetailFragment.newInstance(2, 0);
        fragmentList.add(detailFragment);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Pager state is not saved, so after recreation the fragments come from this list.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter vp2Adapter = new BasePagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(vp2Adapter);
        // A limit of 1 keeps both tabs alive, so detailFragment stays valid for the event handler.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size()-1);

        viewModel.walletInfo.observe(this, new DataObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void initData() {
        viewModel.loadWallet();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_with_draw) {
            if (walletInfo == null) return;
            // The "money" extra is parsed from the wallet string; non-numeric text throws
            // NumberFormatException.
            ARouter.getInstance().build("/with/draw").withInt("type", 1).withDouble("money", Double.parseDouble(walletInfo.getWallet())).navigation(this, new RouteNavigationCallback(2));
        }
    }

    /**
     * 接收提现成功事件刷新钱包
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawSuccessEvent(WithdrawSuccessEvent event) {
        // Refreshes the summary through the model, not through the promotion request used by
        // WalletActivity.
        viewModel.loadWallet();
        // Skips a fragment whose initData has not yet set type from its arguments.
        if (detailFragment != null && detailFragment.type == 2) {
            detailFragment.page = WalletDetailFragment.INITIAL_VALUE;
            detailFragment.initViews();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
