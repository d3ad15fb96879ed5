/*
 * Shows the user's withdrawal accounts (Alipay, WeChat and bank card) and sends each click to its
 * add or edit flow. onResume reloads the account data every time, and AccountInfoObserver
 * instances watch userAccount (mode 0) and withdrawResult (mode 1). While userInfo is null, each
 * account click only asks for a reload. Binding WeChat sends a WeChat auth request; a
 * WxBindWithdrawEvent received on the main thread passes its code to viewModel.withdraw. The bank
 * card path first requires a payment password, then a password check popup.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityWithDrawAccountBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.event.WxBindWithdrawEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WithdrawModel;
import com.evsaro.android.dd.expansion.popup.BindCardCheckPwdPopup;
import com.evsaro.android.dd.expansion.popup.ChangeBindWechatAccountPopup;
import com.evsaro.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.listener.ActionClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.navigation.RouteNavigationCallback;

import withdraw.ui.AccountInfoObserver;
import withdraw.ui.PopupClickListener;

/**
 * 提现账户
 */
@Route(path = "/with/draw/account")
public class WithDrawAccountActivity extends BaseActivity<WithdrawModel, ActivityWithDrawAccountBinding> implements View.OnClickListener {

    /**
     * Read by all three click branches; while it is null they call loadUserAccount and return.
     */
    public UserAccountEntity.UserInfo userInfo;

    public static final int DEFAULT_TYPE = 0;

    /**
     * 0 means no bank card is bound, 1 means a card with a non-empty card id exists; the popup
     * callback reads it when the password is verified.
     */
    public int accountType = DEFAULT_TYPE;

    @Override
    public void initViews() {
        setTitle("提现账户");
        // Needed so that onWxBindWithdrawEvent receives WxBindWithdrawEvent.
        setEventBusEnabled(true);
        binding.setClickListener(this);
        viewModel.userAccount.observe(this, new AccountInfoObserver(this, 0));
        viewModel.withdrawResult.observe(this, new AccountInfoObserver(this, 1));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_alipay) {
            if (userInfo == null) {
                viewModel.loadUserAccount();
                return;
            }
            Intent intent = new Intent(this, AddAlipayActivity.class);
            // A missing account or phone means add mode (type 0); otherwise type 1 plus the name
            // and phone, which are the extras AddAlipayActivity reads.
            if (userInfo.getAli_account() == null || userInfo.getAli_account().getPhone() == null) {
                intent.putExtra("type", DEFAULT_TYPE);
            } else {
                intent.putExtra("type", 1);
                intent.putExtra("name", userInfo.getAli_account().getName());
                intent.putExtra("phone", userInfo.getAli_account().getPhone());
            }
            startActivity(intent);
        } else if (v.getId() == R.id.cl_wx) {
            if (userInfo == null) {
                viewModel.loadUserAccount();
                return;
            }
            // A non-null openid counts as bound: a popup shows the current avatar and nickname,
            // confirm goes to ActionClickListener and cancel to PopupClickListener.
            if (userInfo.getWx_account() != null && userInfo.getWx_account().getOpenid() != null) {
                ChangeBindWechatAccountPopup popup = new ChangeBindWechatAccountPopup(this, userInfo.getWx_account().getHeadimgurl());
                // Taps outside do not close the popup, so one of its two buttons must be used.
                popup.setOutSideDismiss(false);
                // 17 = Gravity.CENTER
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
                // The texts are set after showPopupWindow, on the views of the popup already
                // shown.
                popup.confirmButton.setText("修改提现微信");
                popup.cancelButton.setText("取消");
                popup.titleText.setText("当前提现微信");
                popup.messageText.setText(userInfo.getWx_account().getNickname());
                popup.getContentView().findViewById(R.id.popup_confirm).setOnClickListener(new ActionClickListener(this, popup));
                popup.getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PopupClickListener(popup, 0));
                return;
            }
            // No WeChat account is bound yet, so an auth request is sent with the userinfo scope
            // and a state string that names this flow.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechatwithdrawmine";
            BaseApplication.instance2.wxApi.sendReq(req);
        } else if (v.getId() == R.id.cl_bank_card) {
            if (userInfo == null) {
                viewModel.loadUserAccount();
                return;
            }
            // Reset on each click so that a 1 left over from an earlier click cannot stay once the
            // card is gone.
            accountType = DEFAULT_TYPE;
            if (userInfo.getBank_account() != null && !TextUtils.isEmpty(userInfo.getBank_account().getCard_id())) {
                accountType = 1;
            }
            // A flag of 0 routes to the SetPayPasswordActivity path with the user's phone; any
            // other value opens the password check popup.
            if (userInfo.getIs_set_pay_password() == 0) {
                ARouter.getInstance().build("/set/pay/password")
                        .withString("phone", userInfo.getUser_tel())
                        .navigation(this, new RouteNavigationCallback(2));
            } else {
                BasePopupWindow popup = new BindCardCheckPwdPopup(this, accountType, new BindCardCheckPwdPopup.CheckPwdCallback() {
                    @Override
                    public void onPasswordVerified() {
                        // Both stay null when no bank account exists, so add mode gets empty
                        // extras.
                        String name = null;
                        String cert_id = null;
                        if (userInfo.getBank_account() != null) {
                            name = userInfo.getBank_account().getName();
                            cert_id = userInfo.getBank_account().getCert_id();
                        }
                        ARouter.getInstance().build("/add/withdraw/bankcard")
                                .withInt("type", accountType)
                                .withString("name", name)
                                .withString("idCard", cert_id)
                                .navigation(WithDrawAccountActivity.this, new RouteNavigationCallback(2));
                    }
                });
                // 17 = Gravity.CENTER
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
        }
    }

    /**
     * 创建时触发
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw_account;
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxBindWithdrawEvent(WxBindWithdrawEvent event) {
        // Forwards the code from the event to the view model; its result arrives through the
        // withdrawResult observer.
        viewModel.withdraw(event.code);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the account list after returning from the add, edit
        // and password screens.
        viewModel.loadUserAccount();
    }
}
