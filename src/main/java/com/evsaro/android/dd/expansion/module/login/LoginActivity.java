/*
 * Login page with SMS-code and password modes, switched by the passwordLogin flag, plus a WeChat
 * login started by a WxLoginEvent. Clicks validate the inputs, then either call the view model
 * (code request, code login, WeChat login) or subscribe to the password login API directly.
 * Results come back through the view model's LiveData fields observed in initViews. A successful
 * login saves the token and user id, may navigate to redirectUrl, posts main-page and H5 refresh
 * events, opens MainActivity and finishes; a WeChat account with user_tel 0 goes to
 * BindPhoneNumberActivity instead.
 */
package com.evsaro.android.dd.expansion.module.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import app.network.api.ApiService;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.evsaro.android.dd.databinding.ActivityLoginBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.entity.OpenInstallData;
import com.evsaro.android.dd.expansion.entity.WxLoginEntity;
import com.evsaro.android.dd.expansion.event.CloseLoginPageEvent;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.RefreshH5Event;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.event.WxLoginEvent;

import androidx.core.content.ContextCompat;

import consumer.LoginErrorConsumer;
import consumer.LoginSuccessConsumer;

import app.util2.Md5Hasher;
import app.util2.MmkvStore;
import app.util2.UserSession;

import app.rx.Functions;

import com.fm.openinstall.OpenInstall;

import java.util.concurrent.TimeUnit;

import com.fm.openinstall.listener.AppInstallAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fm.openinstall.model.AppData;

import app.network.ApiClient;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.schedulers.Schedulers;

import span.ProtocolTextSpan;

import toast.ToastUtils2;

import app.community.EditTextUtil;
import app.community.RouteUtils;

import watcher.LoginCodeWatcher;
import watcher.LoginPasswordWatcher;
import watcher.LoginPhoneWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding>
        implements View.OnClickListener {

    // 登录方式 true:密码登录  false：验证码登录
    public boolean passwordLogin;

    /**
     * Passed as the first argument of every GoToMainEvent this page posts after login.
     */
    public static final int defaultIndex = 0;
    /**
     * Filled by the ARouter injector from the "redirect_url" extra. When non-empty, both login
     * observers navigate there with this activity's extras before opening MainActivity.
     */
    @Autowired
    public String redirectUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The install data string is parsed as JSON into OpenInstallData,
        // and a non-empty invite_code is stored under "invite_code", where BindPhoneNumberActivity
        // reads it when binding. Empty data or an empty code leaves any stored value unchanged.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData installData) {
                String data = installData.data;
                if (!TextUtils.isEmpty(data)) {
                    OpenInstallData openInstallData = new Gson().
                            fromJson(data, OpenInstallData.class);
                    String inviteCode = openInstallData.getInvite_code();
                    if (!TextUtils.isEmpty(inviteCode)) {
                        MmkvStore.getInstance().put("invite_code", inviteCode);
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {

        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);

        // The underline span covers the whole "注册账户" text, from 0 to its length.
        SpannableString spannableString = new SpannableString("注册账户");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.registerText.setText(spannableString);

        // passwordEditText is the field whose trimmed text is checked for 11 characters and sent
        // as the phone everywhere in this page; it takes numeric input. Each watcher is given this
        // activity.
        binding.passwordEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.codeEditText.addTextChangedListener(new LoginCodeWatcher(this));
        binding.passwordEditText.addTextChangedListener(new LoginPasswordWatcher(this));
        binding.phoneEditText.addTextChangedListener(new LoginPhoneWatcher(this));

        // passwordLogin starts false, so this first call lays the page out in code-login mode.
        setupProtocolText();

        /*
            微信登录结果
         */
        viewModel.wxLoginResult.observe(this, new Observer<WxLoginEntity.WxLogin>() {
            @Override
            public void onChanged(WxLoginEntity.WxLogin wxLogin) {
                // With user_tel 0, the openid is handed to BindPhoneNumberActivity and this page
                // stays open. Otherwise the token and user id are stored before any redirect, the
                // events are posted, MainActivity is started and this page finishes. A null result
                // only shows 登录异常.
                if (wxLogin != null) {
                    if (wxLogin.getUser_tel() == 0) {
                        // 跳转 绑定手机号
                        Intent intent = new Intent(LoginActivity.this, BindPhoneNumberActivity.class);
                        intent.putExtra("openId", wxLogin.getOpenid());
                        startActivity(intent);
                    } else {
                        UserSession.getInstance().setToken(wxLogin.getToken());
                        UserSession.getInstance().setUserId(wxLogin.getUser_id());
                        ToastUtils2.show("登录成功", 0L);
                        // The redirect target receives this activity's own extras, including
                        // redirect_url itself.
                        if (!TextUtils.isEmpty(redirectUrl)) {
                            // 跳转其他页面
                            ARouter.getInstance().build(redirectUrl)
                                    .with(getIntent().getExtras())
                                    .navigation();
                        }
                        // 发送登录成功
                        EventBus.getDefault().post(new GoToMainEvent(defaultIndex, 1));
                        EventBus.getDefault().post(new RefreshH5Event());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    ToastUtils2.show("登录异常", 0L);
                }
            }
        });
        viewModel.loginInfo.observe(this, new Observer<LoginEntity.Info>() {
            @Override
            public void onChanged(LoginEntity.Info info) {
                // Same success path as the WeChat observer, except the toast comes first and
                // user_type is also saved; a null info shows 登录异常 and keeps the page open.
                if (info != null) {
                    ToastUtils2.show("登录成功", 0L);
                    UserSession.getInstance().setToken(info.getToken());
                    UserSession.getInstance().setUserId(info.getUser_id());
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        // 跳转其他页面
                        ARouter.getInstance().build(redirectUrl)
                                .with(getIntent().getExtras())
                                .navigation();
                    }
                    MmkvStore.getInstance().put("user_type", info.getUser_type());
                    EventBus.getDefault().post(new GoToMainEvent(defaultIndex, 1));
                    EventBus.getDefault().post(new RefreshH5Event());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    ToastUtils2.show("登录异常", 0L);
                }
            }
        });
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The loading dialog shown by the send-code click is dismissed whatever the value,
                // including null.
                dismissLoadingDialog();
                // On true, interval emits 0 through 59, one per second on RxJava's computation
                // scheduler, then take(60) completes it after about 60 seconds. Each tick is
                // mapped by LoginCountdownMapper and delivered on the main thread to
                // LoginCountdownObserver.
                if (aBoolean != null && aBoolean) {
                    // 每秒发射一次，共 60 次
                    Observable.interval(1L, TimeUnit.SECONDS)
                            .take(60L)
                            .map(new LoginCountdownMapper(LoginActivity.this))
                            .subscribeOn(Schedulers.single())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginCountdownObserver(LoginActivity.this));
                }
            }
        });
        viewModel.resultMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Also dismisses the loading dialog. Only the message "888" is acted on: it routes
                // to /login/register with the trimmed passwordEditText text as "phone", and every
                // other message is ignored here.
                dismissLoadingDialog();
                if ("888".equals(message)) {
                    ToastUtils2.show("请先注册", 0L);
                    ARouter.getInstance().build("/login/register")
                            .withString("phone", binding.passwordEditText.getEditableText().toString().trim())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Validation stops at the first failure and shows one toast. For example, a trimmed length
        // of 10 gives input_phone_error_hint, and with 11 and the box unchecked the agreement hint
        // shows. In password mode the password is checked by raw length, so spaces count, and the
        // tip is that field's own hint text.
        if (view.getId() == R.id.tv_login) {
            boolean canRequest = true;
            String tips = "";
            if (EditTextUtil.getTrimmedLength(binding.passwordEditText) == 0) {
                canRequest = false;
                tips = getString(R.string.input_phone_hint);
            } else if (EditTextUtil.getTrimmedLength(binding.passwordEditText) != 11) {
                canRequest = false;
                tips = getString(R.string.input_phone_error_hint);
            } else if (!binding.loginCheckBox.isChecked()) {
                canRequest = false;
                tips = getString(R.string.agree_protocol_first_hint);
            } else {
                if (passwordLogin) {
                    if (binding.phoneEditText.getEditableText().toString().length() == 0) {
                        canRequest = false;
                        tips = binding.phoneEditText.getHint().toString();
                    }
                } else {
                    if (EditTextUtil.getTrimmedLength(binding.codeEditText) == 0) {
                        canRequest = false;
                        tips = getString(R.string.c_please_edit_code);
                    }
                }
            }
            if (!canRequest) {
                ToastUtils2.show(tips, 0L);
            } else {
                if (passwordLogin) {
                    // 密码登录
                    LoginViewModel model = viewModel;
                    // The phone is trimmed but the password is hashed with Md5Hasher exactly as
                    // typed, so surrounding spaces change the hash.
                    String phone = binding.passwordEditText.getEditableText().toString().trim();
                    String password = binding.phoneEditText.getEditableText().toString();
                    String hashedPassword = Md5Hasher.hash(password);
                    // Same pattern as the bind request: io scheduler for the call, main thread for
                    // the consumers, and the subscription is handed to addCallback.
                    model.addCallback(ApiClient.getInstance().create(ApiService.class)
                            .loginByPassword(phone, hashedPassword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginSuccessConsumer(model), new LoginErrorConsumer(model),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                } else {
                    // 验证码登录
                    if (binding.codeEditText.getEditableText().length() < 4) {
                        // Reached when the raw code is shorter than 4 characters. For example "12
                        // " trims to non-empty and passes the earlier check, but its length is 3.
                        ToastUtils2.show("请输入正确的验证码", 0L);
                        return;
                    }
                    // The trimmed phone and code go to loginByCode with "1" and two nulls; the
                    // result comes back through loginInfo or resultMessage.
                    viewModel.loginByCode(binding.passwordEditText.getEditableText().toString().trim(),
                            binding.codeEditText.getEditableText().toString().trim(), "1",
                            null,
                            null);
                }
            }
        } else if (view.getId() == R.id.send_code) {
            // Same first three checks as login, but no code check. The loading dialog is tagged
            // "sms" with the current time, and the untrimmed phone text is passed to
            // loginByPassword with null.
            boolean canRequest = true;
            String message = "";
            if (EditTextUtil.getTrimmedLength(binding.passwordEditText) == 0) {
                canRequest = false;
                message = getString(R.string.input_phone_hint);
            } else if (EditTextUtil.getTrimmedLength(binding.passwordEditText) != 11) {
                canRequest = false;
                message = getString(R.string.input_phone_error_hint);
            } else if (!binding.loginCheckBox.isChecked()) {
                canRequest = false;
                message = getString(R.string.agree_protocol_first_hint);
            }
            if (canRequest) {
                showTaggedLoadingDialog(getString(R.string.dialog_loading_receiving),
                        System.currentTimeMillis(), "sms");

                viewModel.loginByPassword(binding.passwordEditText.getEditableText().toString(), null);

            } else {
                ToastUtils2.show(message, 0L);
            }
        }
        // 切换 用户协议选择框 选不选的逻辑 点击用户协议不消耗
        else if (view.getId() == R.id.login_protocol) {
            // 获取文字选择的起始和结束位置
            int start = binding.privacyText.getSelectionStart();
            int end = binding.privacyText.getSelectionEnd();
            // 判断用户是否点击了文字中的协议或隐私政策
            if (start == -1 && end == -1) {
                // Both -1 means the text has no selection. Under LinkMovementMethod a tap on one
                // of the ClickableSpans selects that link, so such taps open the agreement without
                // toggling the box, and taps elsewhere on the row flip it.
                boolean isChecked = binding.loginCheckBox.isChecked();
                binding.loginCheckBox.setChecked(!isChecked);
            }
        }
        // 切换成验证码登录
        else if (view.getId() == R.id.tv_login_code) {
            // Both mode switches set the flag first and then refresh, in order, the tab styling,
            // the field layout and the button background, since all three read passwordLogin.
            passwordLogin = false;
            updateModeViews();
            setupProtocolText();
            updateLoginButtonBackground();
        }
        // 切换成密码登录
        else if (view.getId() == R.id.tv_login_pwd) {
            passwordLogin = true;
            updateModeViews();
            setupProtocolText();
            updateLoginButtonBackground();
        } else if (view.getId() == R.id.tv_forget_password) {
            // 忘记密码
            RouteUtils.buildPostcard("/set/login/password", "type", "2")
                    .navigation();
        } else if (view.getId() == R.id.tv_register) {
            // 跳转注册
            ARouter.getInstance().build("/login/register")
                    .navigation();
        }
    }

    /**
     * 设置 UI
     */
    public final void updateModeViews() {
        // The active tab gets the dark color (222222) and a visible underline; the other tab gets
        // 999999 and an invisible underline.
        if (passwordLogin) {
            // 触发类初始化
            binding.switchCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            binding.pwdLoginText.setTextColor(ContextCompat.getColor(this, R.color.color_222222));

            binding.loginCodeLine.setVisibility(View.INVISIBLE);
            binding.loginPwdLine.setVisibility(View.VISIBLE);

        } else {
            // 触发类初始化
            binding.switchCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
            binding.pwdLoginText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            binding.loginCodeLine.setVisibility(View.VISIBLE);
            binding.loginPwdLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新登录按钮背景颜色
     */
    public final void updateLoginButtonBackground() {
        // Only the background changes; the button stays clickable, and onClick repeats the full
        // validation. Password mode needs a non-empty raw password and a non-empty trimmed phone;
        // code mode needs both trimmed lengths above zero.
        boolean canLogin = false;
        if (passwordLogin) {
            // 密码登录 帐号 密码都有值进行登录
            if (binding.phoneEditText.getEditableText().toString().length() > 0 &&
                    EditTextUtil.getTrimmedLength(binding.passwordEditText) > 0) {
                canLogin = true;
            }
        } else {
            // 验证码登录 帐号 和 验证码 有值就能登陆
            if (EditTextUtil.getTrimmedLength(binding.codeEditText) > 0 &&
                    EditTextUtil.getTrimmedLength(binding.passwordEditText) > 0) {
                canLogin = true;
            }
        }

        if (canLogin) {
            // 设置可以点击的背景
            binding.loginButtonText.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc);
        } else {
            // 设置不能点击的背景
            binding.loginButtonText.setBackgroundResource(R.drawable.gradient_corner10_08c2fd_7b6afc_a80);
        }

    }

    // 设置协议文字
    public final void setupProtocolText() {
        // Besides the agreement text, this sets the second field's label and swaps which inputs
        // and the forgot-password link are visible for the current mode.
        String protocol0 = "我已阅读并同意" + getString(R.string.protocol0);

        if (passwordLogin) {
            binding.codeTitleLabel.setText("密码");
            binding.contentLayout.setVisibility(View.INVISIBLE);
            binding.phoneEditText.setVisibility(View.VISIBLE);
            binding.forgetPasswordText.setVisibility(View.VISIBLE);
        } else {
            binding.codeTitleLabel.setText("验证码");
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.phoneEditText.setVisibility(View.INVISIBLE);
            binding.forgetPasswordText.setVisibility(View.INVISIBLE);
        }

        String adProtocol1 = getString(R.string.protocol1);
        String adProtocol2 = getString(R.string.protocol2);

        // The two link ranges come from indexOf inside the combined text, so the protocol0 string
        // must contain protocol1 and protocol2, or the negative start is rejected by setSpan. For
        // example, with protocol1 at the start of the protocol0 resource, start is 7 (the prefix
        // length) and end is 7 plus protocol1's length.
        int privacyStart0 = protocol0.indexOf(adProtocol1);
        int privacyEnd0 = privacyStart0 + adProtocol1.length();

        int privacyStart1 = protocol0.indexOf(adProtocol2);
        int privacyEnd1 = privacyStart1 + adProtocol2.length();

        SpannableString spanString = new SpannableString(protocol0);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                RouteUtils.buildPostcard("/web/view",
                                "url", "http://h5.app.example/#/pages/setting/agreement?type=1")
                        .withString("page_name", getString(R.string.protocol1))
                        .navigation();
            }
        }, privacyStart0, privacyEnd0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils.buildPostcard("/web/view",
                        "url", "http://h5.app.example/#/pages/setting/agreement?type=2")
                        .withString("page_name", getString(R.string.protocol2))
                        .navigation();
            }
        }, privacyStart1, privacyEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ProtocolTextSpan covers the whole text, from 0 to its length, including the two link
        // ranges.
        spanString.setSpan(new ProtocolTextSpan(),
                0,
                protocol0.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Only the two ClickableSpan ranges use this link color.
        binding.privacyText.setLinkTextColor(Color.parseColor("#4984DC"));
        binding.privacyText.setText(spanString);
        //需要添加这个才会响应点击事件
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 微信登录回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goWxLoginEvent(WxLoginEvent wxLoginEvent) {
        // Forwards the authorization code from the WeChat callback event; the outcome arrives
        // through the wxLoginResult observer in initViews.
        viewModel.wxLogin(wxLoginEvent.code);
    }

    /**
     * 关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLoginPageEvent(CloseLoginPageEvent event) {
        // Any CloseLoginPageEvent posted while this page receives events closes it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
