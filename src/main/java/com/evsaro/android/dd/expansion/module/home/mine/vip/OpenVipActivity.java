package com.evsaro.android.dd.expansion.module.home.mine.vip;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.ActivityOpenVipBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PayType;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import com.evsaro.android.dd.expansion.popup.BindInvitePopup;
import com.evsaro.android.dd.expansion.popup.SelectVipTypePop;
import com.evsaro.android.dd.expansion.popup.pay.PayBottomDialog;
import com.evsaro.common.base.BaseActivity;

import app.observer.DataObserver;
import razerdp.basepopup.BasePopupWindow;
import vip.BindInviteCallback;
import vip.BindObserver;
import vip.InviteBuyObserver;
import vip.PayStatusObserver;

/**
 * 开通、续费或升级会员. The plan and price come from GET user/vip (DataObserver case 12 fills the
 * page and sets payType / payPrice). Paying opens the app's pay sheet, which creates the pay order
 * (POST pay/app with vip_type = payType) and hands it to the pay SDK; back on this page the order's
 * pay status is asked from the server, and only a paid status counts (PayStatusObserver).
 */
@Route(path = "/open/vip")
public class OpenVipActivity extends BaseActivity<MineViewModel, ActivityOpenVipBinding>
        implements View.OnClickListener, PayBottomDialog.PayActionListener {

    public static final int REQUEST_CODE = 0;

    public VipHomeEntity.VipHome vipHome;
    public UserInfoEntity.UserInfo userInfo;
    /**
     * "1" standard, "2" simple edition, "3" upgrade from the simple edition; sent as vip_type.
     */
    public String payType;
    public String payPrice;
    /**
     * True while a standard member without a steward would pay the original price.
     */
    public boolean usingOriginalPrice;
    /**
     * Set while the invite popup is offered: once a bound steward brings the invite price, the
     * reloaded page goes on to pay.
     */
    public boolean autoPay;
    public boolean inviteBound;
    /**
     * The plan the invite popup was opened for.
     */
    public String selectedItem;
    public PayBottomDialog payDialog;
    /**
     * The pay order created by the pay sheet; its status is asked when this page shows again.
     */
    public String payOrderId;
    public boolean waitingPayResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        viewModel.vipHome.observe(this, new DataObserver(this));
        viewModel.userInfo.observe(this, info -> userInfo = info);
        viewModel.inviteMemberBuyPop.observe(this, new InviteBuyObserver(this));
        viewModel.payResult.observe(this, new BindObserver(this));
        viewModel.payStatus.observe(this, new PayStatusObserver(this));
    }

    @Override
    public void initData() {
        viewModel.loadUserInfo();
        viewModel.loadVipHome();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImage) {
            finish();
        } else if (v == binding.payLayout) {
            // With the simple edition on sale a non-simple member chooses between the two plans.
            if (vipHome != null && vipHome.getSimple_switch() == 1 && vipHome.getVip_type() != 2) {
                BasePopupWindow popup = new SelectVipTypePop(this, vipHome, new OpenVipActivity$OpenVipPayListener(this));
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            } else {
                startPay(null, payType);
            }
        } else if (v == binding.payRightText) {
            ARouter.getInstance().build("/vip/record").navigation(this);
        }
    }

    /**
     * Pays for plan type; a null money pays payPrice. Before the page has loaded the purchase
     * waits for it. A standard plan at the original price first offers to bind a steward.
     */
    public void startPay(String money, String type) {
        if (vipHome == null || TextUtils.isEmpty(type)) {
            autoPay = true;
            viewModel.loadVipHome();
            return;
        }
        selectedItem = type;
        if ("1".equals(type) && usingOriginalPrice && !inviteBound) {
            autoPay = true;
            BasePopupWindow popup = new BindInvitePopup(this, vipHome.getOriginal_price(), vipHome.getInvite_price(), new BindInviteCallback(this));
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
            return;
        }
        pay(money, type);
    }

    /**
     * Opens the pay sheet for plan type at money (payPrice when null).
     */
    public void pay(String money, String type) {
        autoPay = false;
        if (TextUtils.isEmpty(type)) {
            return;
        }
        payDialog = new PayBottomDialog(this, null, money == null ? payPrice : money, type, this);
        payDialog.show();
    }

    /**
     * The promoter's invitation: pays the offered plan at the offered price.
     */
    public void openVip(String money, String type) {
        pay(money, type);
    }

    @Override
    public void onOrderCreated(PayType type, String orderNo) {
        payOrderId = orderNo;
        waitingPayResult = !TextUtils.isEmpty(orderNo);
    }

    /**
     * The sheet starts no payment for these channels, so nothing is waited for.
     */
    @Override
    public void onPayStart(PayType type, String orderNo) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingPayResult) {
            waitingPayResult = false;
            showTaggedLoadingDialog("正在查询支付结果", System.currentTimeMillis(), "pay");
            viewModel.loadPayStatus(payOrderId);
        }
    }
}
