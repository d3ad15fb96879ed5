/*
 * Sets or changes the payment password after the user confirms an SMS code. The phone and isModify
 * fields are filled from the intent by the ARouter injector shown above. initViews sets up the
 * titles, input limits and text watchers, and observes the view model's LiveData. A true
 * passwordChangeFlag starts the code button's countdown, and a true passwordSetFlag posts
 * SetPayPasswordSuccessEvent and closes the screen. The "get code" click sends the phone to
 * sendPasswordCode, and the submit click checks every field before sending the MD5 of the password
 * with the code to setPayPassword. Both requests are registered with the view model through
 * addCallback.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivitySetPayPasswordBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.SetPayPasswordSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPayPasswordModel;
import com.evsaro.common.base.BaseActivity;

import app.network.api.ApiService;

import app.mine.callback.SetPayPasswordCallback;
import app.mine.callback.SetPayPasswordErrorCallback;
import app.mine.callback.SetPayPasswordMessageCallback;

import app.network.ApiClient;

import app.observer.DataObserver;

import app.util2.Md5Hasher;

import toast.ToastUtils2;

import app.community.EditTextUtil;

import withdraw.ConfirmPasswordWatcher;
import withdraw.PayPasswordWatcher;
import withdraw.PhoneTextWatcher;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 设置/ 修改 支付密码
 */
@Route(path = "/set/pay/password")
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordModel, ActivitySetPayPasswordBinding> implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Prefills the phone input; WithDrawAccountActivity passes the user's phone number under
     * "phone" when it routes here.
     */
    @Autowired
    public String phone;

    /**
     * True selects the modify title and skips loading user info; false means a first-time setup.
     */
    @Autowired
    public boolean isModify;

    /**
     * 初始化视图资源
     */
    @Override
    public void initViews() {
        setActionBarVisible(true);
        setActionBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
        if (isModify) {
            setTitle("收款密码修改");
        } else {
            setTitle("收款密码设置");
            // User info is loaded only in setup mode; its result is handled by the DataObserver
            // registered at the end of this method.
            viewModel.loadUserInfo();
        }
        binding.setClickListener(this);
        binding.phoneEdit.setText(phone);

        // The null check guards the unboxing; a null or false value does nothing, so the screen
        // stays open.
        viewModel.passwordSetFlag.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                EventBus.getDefault().post(new SetPayPasswordSuccessEvent());
                finish();
            }
        });

        viewModel.passwordChangeFlag.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                binding.getCodeButton.countdown.start();
            }
        });

        // Eleven digits at most, which matches the exact length of 11 that the get-code click
        // requires.
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.phoneEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        binding.codeEdit.addTextChangedListener(new PhoneTextWatcher(this));
        binding.payPasswordEdit.addTextChangedListener(new ConfirmPasswordWatcher(this));
        binding.confirmPasswordEdit.addTextChangedListener(new PayPasswordWatcher(this));

        // The SMS code is limited to 6 digits; the submit click only checks that it is not empty.
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.codeEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

        binding.getCodeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        viewModel.userInfo.observe(this, new DataObserver(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code) {
            // The trimmed length must be exactly 11; for example a 10-digit number shows the
            // prompt and sends no request.
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 11) {
                SetPayPasswordModel model = viewModel;
                String mobile = binding.phoneEdit.getEditableText().toString().trim();
                model.addCallback(ApiClient.getInstance().create(ApiService.class).sendPasswordCode(mobile, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SetPayPasswordMessageCallback(model), new SetPayPasswordErrorCallback(model),
                                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
            } else {
                ToastUtils2.show(getString(R.string.please_edit_phone_number), 0L);
            }
        } else if (v.getId() == R.id.tv_make_sure) {
            // Checks run in order and only the first failure is shown; for example an empty code
            // together with a 5-character password shows only the code prompt.
            boolean success = true;
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
                ToastUtils2.show(getString(R.string.please_edit_phone_number), 0L);
                success = false;
            } else if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 0) {
                ToastUtils2.show(getString(R.string.please_edit_code), 0L);
                success = false;
            } else if (EditTextUtil.getTrimmedLength(binding.payPasswordEdit) < 6) {
                ToastUtils2.show(binding.payPasswordEdit.getHint().toString().trim(), 0L);
                success = false;
            } else if (EditTextUtil.getTrimmedLength(binding.confirmPasswordEdit) < 6) {
                ToastUtils2.show(binding.confirmPasswordEdit.getHint().toString().trim(), 0L);
                success = false;
            } else if (!binding.confirmPasswordEdit.getEditableText().toString().trim().equals(binding.payPasswordEdit.getEditableText().toString().trim())) {
                ToastUtils2.show("两次输入的密码不一致", 0L);
                binding.errorHint.setVisibility(View.VISIBLE);
                success = false;
            } else {
                binding.errorHint.setVisibility(View.GONE);
            }
            if (success) {
                SetPayPasswordModel model = viewModel;
                String password = binding.payPasswordEdit.getEditableText().toString().trim();
                String code = binding.codeEdit.getEditableText().toString().trim();
                // Only the MD5 hash of the trimmed password goes into the request; the plain text
                // is never passed to the API.
                String hashedPassword = Md5Hasher.hash(password);
                // The same callback class handles both results: 0 is given for the success path
                // and 1 for the error path.
                model.addCallback(ApiClient.getInstance().create(ApiService.class).setPayPassword(hashedPassword, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SetPayPasswordCallback(model, 0), new SetPayPasswordCallback(model, 1),
                                Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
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
        return R.layout.activity_set_pay_password;
    }

    @Override
    public void initData() {

    }

    /**
     * Changes only the submit button's background, not whether it can be clicked, so onClick still
     * checks every field. The normal drawable needs a non-empty phone and both passwords at
     * exactly 6 trimmed characters, and the code field is not considered. For example, passwords
     * "123456" and "12345" give the _a50 drawable.
     */
    public static void refreshSubmitButton(SetPayPasswordActivity activity) {

        if (TextUtils.isEmpty(activity.binding.phoneEdit.getEditableText().toString().trim()) ||
                TextUtils.isEmpty(activity.binding.payPasswordEdit.getEditableText().toString().trim()) || EditTextUtil.getTrimmedLength(activity.binding.payPasswordEdit) != 6
                || TextUtils.isEmpty(activity.binding.confirmPasswordEdit.getEditableText().toString().trim()) || EditTextUtil.getTrimmedLength(activity.binding.confirmPasswordEdit) != 6) {
            activity.binding.submitButton.setBackgroundResource(R.drawable.shape_corner23_6c75fc_a50);

        } else {
            activity.binding.submitButton.setBackgroundResource(R.drawable.shape_corner23_6c75fc);
        }
    }

}
