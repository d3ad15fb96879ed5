/*
 * Binds a phone number to a WeChat login. The openId arrives as an intent extra; the user requests
 * a code, then submits phone, code and any stored invite code to bindWxLogin. Requesting a code
 * goes through the view model, and a true loginSuccess value starts the button's countdown. The
 * bind request is subscribed here with consumers built on the same view model. When infoResult
 * delivers user info, the token and user id are saved, main-page and H5 refresh events are posted
 * and the page closes; onDestroy stops any running countdown.
 */
package com.evsaro.android.dd.expansion.module.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.network.api.ApiService;

import org.greenrobot.eventbus.EventBus;

import com.evsaro.android.dd.databinding.ActivityBindPhoneNumberBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.RefreshH5Event;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;
import com.evsaro.android.dd.expansion.widget.PayCountdownButton;
import com.evsaro.common.base.BaseActivity;

import consumer.BindPhoneErrorConsumer;
import consumer.BindPhoneSuccessConsumer;

import app.util2.MmkvStore;
import app.util2.UserSession;

import app.rx.Functions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.network.ApiClient;

import io.reactivex.schedulers.Schedulers;

import toast.ToastUtils2;

import app.community.EditTextUtil;

import watcher.BindCodeWatcher;
import watcher.BindPhoneWatcher;

/**
 * 绑定手机号
 */
public class BindPhoneNumberActivity extends BaseActivity<LoginViewModel, ActivityBindPhoneNumberBinding>
        implements View.OnClickListener {

    /**
     * Passed as the first argument of the GoToMainEvent posted after a successful bind.
     */
    public static final int defaultIndex = 0;
    /**
     * Read from the "openId" extra in initViews, which LoginActivity sets from the WeChat login
     * result, and sent unchanged to bindWxLogin; null if the extra is missing.
     */
    public String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        openId = getIntent().getStringExtra("openId");

        setActionBarVisible(true);
        setTitle("绑定手机号");
        binding.setClickListener(this);

        // Only a true value starts the countdown; null or false leaves the button untouched.
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    binding.getCodeButton.countDownTimer.start();
                }
            }
        });

        // A null info is ignored and the page stays open. The set_user_basic_info flag is written
        // only when it is not already true, so the store ends with it true either way.
        viewModel.infoResult.observe(this, new Observer<LoginEntity.Info>() {
            @Override
            public void onChanged(LoginEntity.Info info) {
                if (info != null) {
                    UserSession.getInstance().setToken(info.getToken());
                    UserSession.getInstance().setUserId(info.getUser_id());
                    // 发送登录成功
                    EventBus.getDefault().post(new GoToMainEvent(defaultIndex, 1));
                    EventBus.getDefault().post(new RefreshH5Event());
                    // 设置基础信息
                    if (!MmkvStore.getInstance().getBoolean("set_user_basic_info")) {
                        MmkvStore.getInstance().put("set_user_basic_info", true);
                    }
                    finish();
                }
            }
        });

        // Phone input is capped at 11 numeric characters, matching the 11-character check before a
        // code is requested; the code field below is capped at 6. Both watchers receive this
        // activity.
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.phoneEdit.addTextChangedListener(new BindPhoneWatcher(this));

        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.codeEdit.addTextChangedListener(new BindCodeWatcher(this));

        binding.getCodeButton.setOnClickListener(this);
        binding.tvMakeSure.setOnClickListener(this);
        binding.tvCancle.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get_code) {
            // 获取验证码
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 11) {
                // Needs a trimmed length of exactly 11; with 10 digits the phone prompt shows
                // instead. The trimmed number goes to loginByPassword with a null second argument.
                viewModel.loginByPassword(binding.phoneEdit.getEditableText().toString().trim(), null);
            } else {
                ToastUtils2.show(getString(R.string.c_please_edit_phone_number), 0L);
            }
        } else if(view.getId() == R.id.tv_make_sure) {
            // 验证
            boolean canRequest = true;
            // Checks run in order and stop at the first empty field, so only one toast shows. Here
            // only emptiness is tested, not the 11-character length.
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
                canRequest = false;
                ToastUtils2.show(getString(R.string.c_please_edit_phone_number), 0L);
            } else if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 0) {
                canRequest = false;
                ToastUtils2.show(getString(R.string.c_please_edit_code), 0L);
            }
            if (canRequest) {
                // 提交
                LoginViewModel model = viewModel;
                String phone = binding.phoneEdit.getEditableText().toString().trim();
                String code = binding.codeEdit.getEditableText().toString().trim();
                // Invite code saved by LoginActivity's install callback; an empty or missing value
                // is sent as null rather than an empty string.
                String inviteCode = MmkvStore.getInstance().getString("invite_code");
                // The request runs on the io scheduler and results come back on the main thread to
                // the success and error consumers. The subscription is passed to the view model's
                // addCallback.
                model.addCallback(ApiClient.getInstance().create(ApiService.class)
                        .bindWxLogin(phone, openId, code, !TextUtils.isEmpty(inviteCode) ? inviteCode : null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BindPhoneSuccessConsumer(model), new BindPhoneErrorConsumer(model),
                                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
            }

        } else if (view == binding.tvCancle) {
            finish();
        }
    }

    /**
     * 取消倒计时并恢复按钮
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks of the countdown timer; the button then shows the
        // get-code text again and is re-enabled. Nothing happens if the button or its timer is
        // null.
        if (binding.getCodeButton != null) {
            PayCountdownButton button = binding.getCodeButton;
            CountDownTimer timer = button.countDownTimer;
            if (timer != null) {
                timer.cancel();
                button.setText(button.context.getString(R.string.personal_info_get_verification_code));
                button.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
