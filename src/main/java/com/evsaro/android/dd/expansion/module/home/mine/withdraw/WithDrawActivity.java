/*
 * Runs the withdrawal screen: it shows the balance passed in the intent, observes three view-model
 * live data, and reloads the account on every resume. updateAccountView, isBound, accountName and
 * limits all branch on withdrawType, so the same UserInfo is read as an Alipay, WeChat or
 * bank-card account. submit checks the typed amount, the binding and the pay password before it
 * opens PrintPwdPopup with this activity as listener. When the popup reports back through
 * onConfirmed, a WithdrawSuccessEvent is posted and the page closes.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.ActivityWithDrawBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.entity.UserAccountEntity;
import com.evsaro.android.dd.expansion.event.WithdrawSuccessEvent;
import com.evsaro.android.dd.expansion.event.WxBindWithdrawEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WithdrawModel;
import com.evsaro.android.dd.expansion.popup.ChangeBindWechatAccountPopup;
import com.evsaro.android.dd.expansion.popup.PrintPwdPopup;
import com.evsaro.common.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.listener.ActionClickListener;
import image.ImageLoader;
import toast.ToastUtils2;
import withdraw.ui.WithdrawInfoObserver;

/**
 * 提现. Opened with the available balance ("money"). The channel tabs and accounts come from GET
 * Pay/userAccount (WithdrawInfoObserver); a checked amount is confirmed with the pay password in
 * PrintPwdPopup, which sends the withdrawal for the chosen channel.
 */
@Route(path = "/with/draw")
public class WithDrawActivity extends BaseActivity<WithdrawModel, ActivityWithDrawBinding>
        implements View.OnClickListener, PrintPwdPopup.OnPwdConfirmListener {

    /**
     * Null until the account data arrives; changeAccount and submit reload the account instead of
     * acting while it is null.
     */
    public UserAccountEntity.UserInfo userInfo;
    /**
     * 1 Alipay, 2 WeChat, 3 bank card.
     */
    public int withdrawType = 1;
    public boolean channelTabsInitialized;
    public List withdrawUserList;
    /**
     * Upper bound for any amount submit accepts.
     */
    public double money;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        // Defaults to 0 when the extra is missing, and then every positive amount fails the
        // balance check in submit.
        money = getIntent().getDoubleExtra("money", 0);
        // Two decimals, for example 12.5 shows as 12.50.
        binding.tvWithdrawAmount.setText(String.format("%.2f", money));
        viewModel.userAccount.observe(this, new WithdrawInfoObserver(this, 0));
        viewModel.withdrawResult.observe(this, new WithdrawInfoObserver(this, 1));
        viewModel.userList.observe(this, new WithdrawInfoObserver(this, 2));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Accounts and the pay password may have been set up on another page.
        viewModel.loadUserAccount();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivClose) {
            finish();
        } else if (v == binding.tvTips) {
            // Fills in the whole balance in the same two-decimal form that submit parses.
            binding.etAmount.setText(String.format("%.2f", money));
        } else if (v == binding.tvAccount) {
            changeAccount();
        } else if (v == binding.tvSubmit) {
            submit();
        }
    }

    /**
     * Shows the account of the current channel and its single-withdrawal limits.
     */
    public void updateAccountView(UserAccountEntity.UserInfo info) {
        if (info == null) {
            return;
        }
        String[] limits = limits(info);
        // For example, a min of "1" and a max of "500" give 单笔提现金额1-500元; without a config the
        // text is cleared.
        binding.tvLimit.setText(limits == null ? "" : "单笔提现金额" + limits[0] + "-" + limits[1] + "元");
        // The avatar starts hidden and is shown again only for a bound WeChat account; the channel
        // icon is hidden for bank cards.
        binding.ivAvatar.setVisibility(View.GONE);
        binding.ivBank.setVisibility(View.VISIBLE);
        if (withdrawType == 1) {
            binding.ivBank.setImageResource(R.mipmap.ic_alipay_icon);
        } else if (withdrawType == 2) {
            binding.ivBank.setImageResource(R.mipmap.ic_wechat);
            if (isBound(info)) {
                binding.ivAvatar.setVisibility(View.VISIBLE);
                ImageLoader.load(this, info.getWx_account().getHeadimgurl(), binding.ivAvatar);
            }
        } else {
            binding.ivBank.setVisibility(View.GONE);
        }
        // The isBound check comes first because accountName reads the account fields without null
        // checks.
        binding.tvName.setText(isBound(info) ? accountName(info) : "未绑定");
    }

    /**
     * Alipay counts as bound once it has a phone, WeChat once it has an openid, and any other type
     * once it has a non-empty card id.
     */
    public boolean isBound(UserAccountEntity.UserInfo info) {
        if (withdrawType == 1) {
            return info.getAli_account() != null && info.getAli_account().getPhone() != null;
        } else if (withdrawType == 2) {
            return info.getWx_account() != null && info.getWx_account().getOpenid() != null;
        }
        return info.getBank_account() != null && !TextUtils.isEmpty(info.getBank_account().getCard_id());
    }

    public String accountName(UserAccountEntity.UserInfo info) {
        if (withdrawType == 1) {
            return info.getAli_account().getName() + "(" + info.getAli_account().getPhone() + ")";
        } else if (withdrawType == 2) {
            return info.getWx_account().getNickname();
        }
        String cardId = info.getBank_account().getCard_id();
        // Keeps only the last four digits: card id 12345678 with card name X gives "X (****5678)";
        // an id shorter than four characters is shown whole.
        return info.getBank_account().getCard_name() + " (****" + cardId.substring(Math.max(0, cardId.length() - 4)) + ")";
    }

    /**
     * The channel's minimum and maximum for one withdrawal, or null when not configured.
     */
    public String[] limits(UserAccountEntity.UserInfo info) {
        UserAccountEntity.ConfigInfo config = info.getConfig();
        // With no config, no limit is shown and submit enforces none.
        if (config == null) {
            return null;
        }
        if (withdrawType == 1) {
            return new String[]{config.getAli_money_min(), config.getAli_money_max()};
        } else if (withdrawType == 2) {
            return new String[]{config.getWx_money_min(), config.getWx_money_max()};
        }
        return new String[]{config.getBank_money_min(), config.getBank_money_max()};
    }

    /**
     * WeChat is (re)bound here through WeChat authorization; the other accounts on the account page.
     */
    public void changeAccount() {
        if (userInfo == null) {
            // Nothing can be decided without account data, so the tap only starts a reload and the
            // user taps again.
            viewModel.loadUserAccount();
            return;
        }
        if (withdrawType != 2) {
            ARouter.getInstance().build("/with/draw/account").navigation(this);
            return;
        }
        // For a bound WeChat account, a popup shows the current one, and its confirm button is
        // handled by ActionClickListener.
        if (isBound(userInfo)) {
            ChangeBindWechatAccountPopup popup = new ChangeBindWechatAccountPopup(this, userInfo.getWx_account().getHeadimgurl());
            popup.titleText.setText("当前提现微信");
            popup.messageText.setText(userInfo.getWx_account().getNickname());
            popup.confirmButton.setText("修改提现微信");
            popup.cancelButton.setText("取消");
            popup.confirmButton.setOnClickListener(new ActionClickListener(this, popup));
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
            return;
        }
        // For an unbound WeChat account, a WeChat authorization request is sent with state
        // "wechatwithdraw" through the application's WeChat API.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechatwithdraw";
        BaseApplication.instance2.wxApi.sendReq(req);
    }

    public void submit() {
        if (userInfo == null) {
            viewModel.loadUserAccount();
            return;
        }
        // The trimmed text, not the parsed number, is what the popup receives later.
        String amount = binding.etAmount.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // Empty or unparsable input becomes 0, so the "enter a valid amount" toast covers it.
            value = 0;
        }
        if (value <= 0) {
            ToastUtils2.show("请输入正确的提现金额", 0L);
            return;
        }
        // Checks run in order: positive, within the balance, then the channel limits. With a
        // balance of 100 and limits 1-50, typing 60 passes the balance check and stops at
        // 单笔最多提现50元.
        if (value > money) {
            ToastUtils2.show("可提现余额不足", 0L);
            return;
        }
        String[] limits = limits(userInfo);
        // An empty limit string skips that bound.
        if (limits != null && !TextUtils.isEmpty(limits[0]) && value < Double.parseDouble(limits[0])) {
            ToastUtils2.show("单笔最少提现" + limits[0] + "元", 0L);
            return;
        }
        if (limits != null && !TextUtils.isEmpty(limits[1]) && value > Double.parseDouble(limits[1])) {
            ToastUtils2.show("单笔最多提现" + limits[1] + "元", 0L);
            return;
        }
        if (!isBound(userInfo)) {
            ToastUtils2.show("请先绑定提现账户", 0L);
            // After the toast, the user is routed straight to binding through the same logic as
            // tapping the account row.
            changeAccount();
            return;
        }
        if (userInfo.getIs_set_pay_password() == 0) {
            // 0 means no pay password is set; the user sets one with their phone number, and
            // onResume reloads the account when they come back.
            ARouter.getInstance().build("/set/pay/password").withString("phone", userInfo.getUser_tel()).navigation(this);
            return;
        }
        // Only WeChat has an avatar to show in the password popup.
        String avatar = withdrawType == 2 ? userInfo.getWx_account().getHeadimgurl() : null;
        // This activity is passed as the OnPwdConfirmListener, so onConfirmed is the success
        // callback.
        PrintPwdPopup popup = new PrintPwdPopup(this, withdrawType, avatar, accountName(userInfo), amount, userInfo, this);
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    /**
     * The withdrawal was accepted: the wallet pages refresh and this page closes.
     */
    @Override
    public void onConfirmed() {
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        finish();
    }

    /**
     * Runs on the main thread and hands the event's code to viewModel.withdraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxBindWithdrawEvent(WxBindWithdrawEvent event) {
        viewModel.withdraw(event.code);
    }
}
