/*
 * Runs the change-password screen (type "1") and the retrieve-password screen (any other type) on
 * SetLoginPasswordModel. Here codeEdit holds the 11-digit phone and phoneEdit the 6-digit code,
 * while confirmPasswordEdit supplies the password that is sent. btn_get_code calls
 * sendPasswordCode and tv_make_sure calls savePassword through ApiClient. Each request runs on the
 * io scheduler with results on the main thread, is handed to the view model with addCallback, and
 * passes the view model to its consumers. A true passwordSetResult starts the button countdown,
 * and a true passwordStatus closes the screen.
 */
package com.evsaro.android.dd.expansion.module.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivitySetLoginPasswordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.login.vm.SetLoginPasswordModel;
import com.evsaro.common.base.BaseActivity;

import app.network.api.ApiService;

import app.community.EditTextUtil;

import app.network.ApiClient;

import password.SendCodeErrorConsumer;
import password.SendCodeSuccessConsumer;
import password.SetPasswordErrorConsumer;
import password.SetPasswordSuccessConsumer;

import toast.ToastUtils2;

import app.util2.Md5Hasher;

import app.webshell.UrlConstants;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

@Route(path = "/set/login/password")
public class SetLoginPasswordActivity
    extends BaseActivity<SetLoginPasswordModel, ActivitySetLoginPasswordBinding>
    implements View.OnClickListener {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Both fields are injected from Intent extras; a non-empty phone is used in requests instead of
   * the typed field.
   */
  @Autowired public String phone;
  /**
   * Only "1" selects change mode; null or any other value, such as "2" from RegisterActivity,
   * selects retrieve mode. The value is also forwarded to savePassword.
   */
  @Autowired public String type;

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_login_password;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initData() {
  }

  @Override public void initViews() {
    setActionBarVisible(true);
    if ("1".equals(type)) {
      setTitle(getString(R.string.change_login_pwd));
      // The field shows formatPhone's result, but requests use the raw phone whenever it is
      // non-empty.
      binding.codeEdit.setText(UrlConstants.formatPhone(phone));
    } else {
      setTitle(getString(R.string.retrieve_pwd));
      // In retrieve mode the phone field is enabled for typing.
      binding.codeEdit.setEnabled(true);
    }
    binding.setClickListener(this);
    // 验证码发送成功开始倒计时
    viewModel.passwordSetResult.observe(this, new Observer() {
      @Override public void onChanged(Object o) {
        Boolean status = ((Boolean) o);
        if (status != null && status) {
          binding.getCodeButton.countdown.start();
        }
      }
    });
    // 重置密码成功后关闭页面
    viewModel.passwordStatus.observe(this, new Observer() {
      @Override public void onChanged(Object o) {
        Boolean status = ((Boolean) o);
        if (status != null && status) {
          finish();
        }
      }
    });
    // setFilters replaces any filters from the layout: codeEdit takes at most 11 characters for
    // the phone, and phoneEdit at most 6 for the code.
    binding.codeEdit.setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(11)
    });
    binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    binding.phoneEdit.setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(6)
    });
    binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
    // Text class plus password variation starts both fields masked, which the eye toggles rely on.
    binding.confirmPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    binding.passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_get_code) {
      // Exactly 11 trimmed characters are required, even when the injected phone is sent instead
      // of the field.
      if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 11) {
        String phoneNumber = !TextUtils.isEmpty(phone) ? phone
            : binding.codeEdit.getEditableText().toString().trim();
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class)
            .sendPasswordCode(phoneNumber, "2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SendCodeSuccessConsumer(viewModel), new SendCodeErrorConsumer(viewModel),
                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
      } else {
        ToastUtils2.show(getString(R.string.c_please_edit_phone_number),0);
      }
    } else if (v.getId() == R.id.tv_make_sure) {
      String message = null;
      boolean flag = false;
      // Checks run in order and stop at the first failure. Password lengths are measured
      // untrimmed, so six spaces pass the length check but then fail the letter-and-digit check.
      if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 0) {
        message = getString(R.string.c_please_edit_phone_number);
        ToastUtils2.show(message,0);
      } else if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
        message = getString(R.string.c_please_edit_code);
        ToastUtils2.show(message,0);
      } else if (binding.confirmPasswordEdit.getEditableText().toString().length() < 6) {
        ToastUtils2.show(binding.confirmPasswordEdit.getHint().toString(),0);
      } else if (binding.passwordEdit.getEditableText().toString().length() < 6) {
        ToastUtils2.show(binding.passwordEdit.getHint().toString(),0);
      } else {
        String str = binding.confirmPasswordEdit.getEditableText().toString();
        // 1.校验是否有字母和数字
        boolean isLetterDigit = false;

        boolean letterFlag = false;
        boolean digitFlag = false;

        // Character.isLetter and isDigit accept any Unicode letter or digit: "abc123" passes,
        // "abcdef" lacks a digit and fails, and a Chinese character counts as a letter.
        for (int i = 0 ; i < str.length(); i++) {
          if (Character.isLetter(str.charAt(i))) {
            letterFlag = true;
          }
          if (Character.isDigit(str.charAt(i))) {
            digitFlag = true;
          }
        }
        if (letterFlag && digitFlag) {
          isLetterDigit = true;
        } else {
          isLetterDigit = false;
        }

        if (isLetterDigit) {
          // 2.校验两次密码是否一致
          if (!binding.passwordEdit.getEditableText().toString()
              .equals(binding.confirmPasswordEdit.getEditableText().toString())) {
            message = getString(R.string.toast_two_pwd_different);
            ToastUtils2.show(message,0);
            // hintText is shown on a mismatch and hidden once the two match; other failures leave
            // it unchanged.
            binding.hintText.setVisibility(View.VISIBLE);
          } else {
            flag = true;
            binding.hintText.setVisibility(View.GONE);
          }
        } else {
          message = getString(R.string.toast_contain_digits_characters);
          ToastUtils2.show(message,0);
        }
      }
      if (flag) {
        String phoneNumber = !TextUtils.isEmpty(phone) ? phone
            : binding.codeEdit.getEditableText().toString().trim();
        // phoneEdit is read, trimmed, as the verification code. The password is sent untrimmed
        // through Md5Hasher.hash, with type forwarded unchanged.
        String code = binding.phoneEdit.getEditableText().toString().trim();
        String password = binding.confirmPasswordEdit.getEditableText().toString();
        viewModel.addCallback(ApiClient.getInstance().create(ApiService.class)
            .savePassword(phoneNumber, code, Md5Hasher.hash(password), type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SetPasswordSuccessConsumer(viewModel), new SetPasswordErrorConsumer(viewModel),
                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
      }
    } else if (v.getId() == R.id.iv_eye1) {
      // The initial password input type masks the text, so the first tap takes the else branch and
      // reveals it. iv_eye1 toggles confirmPasswordEdit while updating the passwordEye icon.
      if (binding.confirmPasswordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
        binding.confirmPasswordEdit.setTransformationMethod(
            PasswordTransformationMethod.getInstance());
        binding.passwordEye.setImageResource(R.mipmap.ic_eye_close);
      } else {
        binding.confirmPasswordEdit.setTransformationMethod(
            HideReturnsTransformationMethod.getInstance());
        binding.passwordEye.setImageResource(R.mipmap.ic_eye_open);
      }
      // Changing the transformation method can move the cursor, so it is put back at the end of
      // the text.
      binding.confirmPasswordEdit
          .setSelection(binding.confirmPasswordEdit.getEditableText().toString().length());
    } else if (v.getId() == R.id.iv_eye2) {
      // iv_eye2 works the other way round: it toggles passwordEdit and updates the
      // confirmPasswordEye icon.
      if (binding.passwordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
        binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.confirmPasswordEye.setImageResource(R.mipmap.ic_eye_close);
      } else {
        binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding.confirmPasswordEye.setImageResource(R.mipmap.ic_eye_open);
      }
      binding.passwordEdit.setSelection(binding.passwordEdit.getEditableText().toString().length());
    }
  }
}
