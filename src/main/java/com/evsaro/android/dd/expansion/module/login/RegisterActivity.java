/*
 * Runs the registration screen on a LoginViewModel. initViews fills the phone from the route
 * argument and the invite code from MmkvStore, builds the agreement text with tappable ranges, and
 * observes two LiveData values: a true loginSuccess starts a 60-second countdown on getCodeButton,
 * and a non-null loginInfo stores the session, posts events and opens MainActivity. A send_code
 * click validates the phone and the agreement box before calling loginByPassword with "1". A
 * tv_login click validates every field before calling loginByCode with "2". onResume pulls
 * OpenInstall data to save and fill an invite code.
 */
package com.evsaro.android.dd.expansion.module.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.evsaro.android.dd.databinding.ActivityRegisterBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.LoginEntity;
import com.evsaro.android.dd.expansion.entity.OpenInstallData;
import com.evsaro.android.dd.expansion.event.CloseLoginPageEvent;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.RefreshH5Event;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.login.vm.LoginViewModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.event.WxLoginEvent;

import app.community.EditTextUtil;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import register.CodeTextWatcher;
import register.PasswordTextWatcher;
import register.PhoneTextWatcher;
import register.PrivacyPolicySpan;
import register.UserAgreementSpan;

import span.ProtocolTextSpan;

import toast.ToastUtils2;

import app.util2.MmkvStore;
import app.util2.UserSession;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/login/register")
public class RegisterActivity extends BaseActivity<LoginViewModel, ActivityRegisterBinding>
    implements View.OnClickListener {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Filled from the "phone" extra by RegisterActivity$$ARouter$$Autowired; a non-empty value fills
   * phoneEdit in initViews.
   */
  @Autowired public String phone;

  @Override
  public int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initData() {
  }

  @Override public void initViews() {
    setActionBarVisible(true);
    setTitle("注册账号");
    setEventBusEnabled(true);
    binding.setClickListener(this);
    binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    if (!TextUtils.isEmpty(phone)) {
      binding.phoneEdit.setText(phone);
    }
    //邀请码
    String inviteCode = MmkvStore.getInstance().getString("invite_code");
    if (!TextUtils.isEmpty(inviteCode)) {
      binding.inviteCodeEdit.setText(inviteCode);
    }
    binding.codeEdit.addTextChangedListener(new CodeTextWatcher(this));
    binding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    binding.passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));

    String protocol = "我已阅读并同意";
    String userAgreement = getString(R.string.protocol0);
    String privacyPolicy1 = ", 未注册手机号验证后将自动创建账号";
    // The two clickable ranges are found by searching this joined text for protocol1 and
    // protocol2, so each of those strings must occur inside it. Otherwise indexOf returns -1 and
    // setSpan rejects the negative start with an IndexOutOfBoundsException.
    String privacyPolicy = protocol + userAgreement + privacyPolicy1;

    binding.codeTitle.setText("验证码");
    binding.smsCodeLayout.setVisibility(View.VISIBLE);

    String loginProtocol = getString(R.string.protocol1);
    String protocol_a = getString(R.string.protocol2);
    // Each range is [start, start + length): a 6-character string found at index 7 covers 7 up to
    // 13.
    final int startIndex1 = privacyPolicy.indexOf(loginProtocol);
    final int endIndex1 = startIndex1 + loginProtocol.length();
    final int startIndex2 = privacyPolicy.indexOf(protocol_a);
    final int endIndex2 = startIndex2 + protocol_a.length();
    final SpannableString spannableString = new SpannableString(privacyPolicy);
    // Exclusive-exclusive flags keep text inserted at either edge out of the link range.
    spannableString.setSpan(new UserAgreementSpan(RegisterActivity.this), startIndex1, endIndex1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new PrivacyPolicySpan(RegisterActivity.this), startIndex2, endIndex2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ProtocolTextSpan(), 0, privacyPolicy.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    binding.protocolText.setLinkTextColor(Color.parseColor("#4984DC"));
    binding.protocolText.setText(spannableString);
    // LinkMovementMethod routes taps inside the text to clickable spans; without it the ranges are
    // drawn but do not react.
    binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());

    // A non-null Info means registration succeeded; null only shows an error toast and leaves the
    // screen open.
    viewModel.loginInfo.observe(this, new Observer() {
      @Override public void onChanged(Object o) {
        LoginEntity.Info info = ((LoginEntity.Info) o);

        if (info != null){
          ToastUtils2.show("注册成功",0);
          String userType = info.getUser_type();
          MmkvStore.getInstance().put("user_type", userType);

          // Token and user id are stored before the events go out and MainActivity starts, so
          // anything that reacts to them can already read the session.
          UserSession.getInstance().setToken(info.getToken());
          UserSession.getInstance().setUserId(info.getUser_id());
          // Sticky, so a subscriber that registers after this post still receives it; the next two
          // events reach only subscribers registered now.
          EventBus.getDefault().postSticky(new GoToMainEvent(0, 4));
          EventBus.getDefault().post(new RefreshH5Event());
          EventBus.getDefault().post(new CloseLoginPageEvent());
          startActivity(new Intent(RegisterActivity.this, MainActivity.class)
              .putExtra("is_register", true));
          // Finishing after startActivity takes this screen off the back stack, so Back from
          // MainActivity does not return to registration.
          finish();
        }else {
          ToastUtils2.show("登录异常", 0);
        }
      }
    });


    // The loading dialog is dismissed for every value, including null and false; only true starts
    // the countdown.
    viewModel.loginSuccess.observe(this, new Observer() {
      @Override public void onChanged(Object o) {
        Boolean aBoolean = ((Boolean) o);
        dismissLoadingDialog();
        if (aBoolean != null) {
          if (aBoolean) {
            // 60秒倒计时
            io.reactivex.Observable
                .interval(1L, TimeUnit.SECONDS)
                .take(60L)
                .map(new RegisterCountdownMapper(RegisterActivity.this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterCountdownObserver(RegisterActivity.this));
          }
        }
      }
    });
  }

  /**
   * Only codeEdit and phoneEdit count: if both hold non-blank text the full gradient is used,
   * otherwise the a80 variant. The password fields do not affect it.
   */
  public static void updateRegisterButton(RegisterActivity activity) {
    if (EditTextUtil.getTrimmedLength(activity.binding.codeEdit) > 0
        && EditTextUtil.getTrimmedLength(activity.binding.phoneEdit) > 0) {
      activity.binding.registerText.setBackgroundResource(
          R.drawable.gradient_corner10_08c2fd_7b6afc);
    } else {
      activity.binding.registerText.setBackgroundResource(
          R.drawable.gradient_corner10_08c2fd_7b6afc_a80);
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_login) { // 注册
      // Checks run in order and only the first failure is toasted: a 10-digit phone with empty
      // passwords reports only the phone-length error. flag becomes true only when every check
      // passes.
      boolean flag = false;
      if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
        ToastUtils2.show(getString(R.string.input_phone_hint),0);
      } else if (EditTextUtil.getTrimmedLength(binding.phoneEdit) != 11) {
        ToastUtils2.show(getString(R.string.input_phone_error_hint),0);
      } else if (EditTextUtil.getTrimmedLength(binding.passwordEdit) == 0) {
        ToastUtils2.show(binding.passwordEdit.getHint().toString(),0);
      } else if (EditTextUtil.getTrimmedLength(binding.passwordAgainEdit) == 0) {
        ToastUtils2.show(binding.passwordAgainEdit.getHint().toString(),0);
      } else if (EditTextUtil.getTrimmedLength(binding.passwordEdit) < 6) {
        ToastUtils2.show("密码需要大于等于6位",0);
      } else if (!binding.passwordAgainEdit.getEditableText().toString().trim()
          .equals(binding.passwordEdit.getEditableText().toString().trim())) {
        ToastUtils2.show(getString(R.string.toast_two_pwd_different),0);
      } else if (!binding.loginCheck.isChecked()) {
        ToastUtils2.show(getString(R.string.agree_protocol_first_hint),0);
      } else if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 0) {
        ToastUtils2.show(getString(R.string.c_please_edit_code),0);
      } else {
        flag = true;
      }
      if (flag) {
        // Every value is trimmed; the invite code may be empty, and "2" is passed unchanged as the
        // third argument.
        viewModel.loginByCode(binding.phoneEdit.getEditableText().toString().trim(),
            binding.codeEdit.getEditableText().toString().trim(),"2",
            binding.passwordEdit.getEditableText().toString().trim(),
            binding.inviteCodeEdit.getEditableText().toString().trim());
      }
    } else if (v.getId() == R.id.send_code) { // 获取验证码
      // Send-code needs an 11-character trimmed phone and a checked agreement box. The phone
      // checks come first, so an unchecked box is reported only once the phone is valid.
      String message = "";
      if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
        message = getString(R.string.input_phone_hint);
      } else if (EditTextUtil.getTrimmedLength(binding.phoneEdit) != 11) {
        message = getString(R.string.input_phone_error_hint);
      } else if (binding.loginCheck.isChecked()) {
        // The dialog is tagged "sms" with the current time; the loginSuccess observer dismisses it
        // when that value changes.
        showTaggedLoadingDialog(
            getString(R.string.dialog_loading_receiving),
            System.currentTimeMillis(),
            "sms");
        viewModel.loginByPassword(binding.phoneEdit.getEditableText().toString(),"1");
        // Returning here skips the toast below, which would otherwise show the empty message.
        return;
      } else {
        message = getString(R.string.agree_protocol_first_hint);
      }
      ToastUtils2.show(message,0);
    } else if (v.getId() == R.id.login_protocol) {
      // A tap on the row toggles the checkbox only when protocolText has no selection; any
      // selection index other than -1 makes the click do nothing.
      if (binding.protocolText.getSelectionStart() != -1
          || binding.protocolText.getSelectionEnd() != -1) {
        return;
      }
      binding.loginCheck.setChecked(!binding.loginCheck.isChecked());
    } else if (v.getId() == R.id.tv_forget_password) {
      // Type "2" puts SetLoginPasswordActivity into its retrieve mode, where the phone field is
      // editable.
      ARouter.getInstance().build("/set/login/password")
          .withString("type", "2")
          .navigation();
    }
  }

  /**
   * Runs on the main thread and forwards the event's code to viewModel.wxLogin; EventBus delivers
   * it only while this activity is registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void goWxLoginEvent(WxLoginEvent event) {
    viewModel.wxLogin(event.code);
  }



  @Override public void onResume() {
    super.onResume();

    // Asks OpenInstall for install data on every resume. The callback parses the data JSON with
    // Gson, so malformed JSON makes fromJson throw JsonSyntaxException inside it.
    OpenInstall.getInstall(new AppInstallAdapter() {
      @Override public void onInstall(AppData appData) {
        String data = appData.data;
        if (!TextUtils.isEmpty(data)) {
          String inviteCode = new Gson().fromJson(data, OpenInstallData.class).getInvite_code();
          if (!TextUtils.isEmpty(inviteCode)) {
            // Saved for the next initViews, but written into inviteCodeEdit only when that field
            // is blank, so a code already in the field is kept.
            MmkvStore.getInstance().put("invite_code", inviteCode);
            if (EditTextUtil.getTrimmedLength(binding.inviteCodeEdit) == 0) {
              binding.inviteCodeEdit.setText(inviteCode);
            }
          }
        }

      }
    });
  }

}
