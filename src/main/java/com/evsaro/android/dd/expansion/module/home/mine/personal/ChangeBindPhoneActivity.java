/*
 * Two-step screen for changing the bound phone number. In step one (isStepTwo false) the screen
 * shows the current phone masked, sends a code to it and checks that code with verifyPhoneUpdate.
 * When phoneChanged turns true, the same route opens again with isStepTwo true. In step two the
 * screen takes a new number, sends a code to it and submits both with updatePhone. When
 * phoneVerified turns true, a ModifyBindPhoneSuccessEvent is posted, and each subscribed instance
 * finishes.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityChangePhoneBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.ModifyBindPhoneSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.SetPhoneModel;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.SetPhoneStateErrorCallback;
import app.mine.callback.SetPhoneFlagCallback;
import app.mine.callback.SetPhoneErrorCallback;
import app.mine.callback.SetPhoneMessageCallback;

import app.community.EditTextUtil;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;
import app.webshell.UrlConstants;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import toast.ToastUtils2;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.RouteNavigationCallback;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/change/bind/phone")
public class ChangeBindPhoneActivity extends BaseActivity<SetPhoneModel, ActivityChangePhoneBinding> implements View.OnClickListener {

    public static final int requestCode = 0;
    @Autowired
    public String phone;
    @Autowired
    public boolean isStepTwo;
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setActionBarColor(ContextCompat.getColor(this, R.color.white));
        setActionBarVisible(true);
        // Turns on EventBus delivery for this screen, which modifyBindPhoneSuccessEvent needs in
        // order to close it.
        setEventBusEnabled(true);
        setTitle("更换手机号");
        binding.setClickListener(this);
        binding.phoneEdit.setHint("请输入新的手机号码");
        // Step two clears the field and makes it editable for the new number. Step one shows the
        // masked old number instead.
        if (isStepTwo){
            binding.phoneEdit.setText("");
            binding.phoneEdit.setEnabled(true);
            binding.phoneEdit.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }else {
                binding.phoneEdit.setText(UrlConstants.maskPhone(phone));
        }
        // phoneBound and phoneUpdated both start the resend countdown on the code button. The null
        // check keeps unboxing from failing when the value is null.
        viewModel.phoneBound.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean phoneBinded=(Boolean)o;
                if (phoneBinded!=null&&phoneBinded){
                    binding.getCodeButton.timer.start();
                }
            }
        });
        viewModel.phoneUpdated.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean phoneUpdated=(Boolean)o;
                if (phoneUpdated!=null&&phoneUpdated){
                    binding.getCodeButton.timer.start();
                }
            }
        });
        // The event reaches every ChangeBindPhoneActivity still subscribed, so a step-one screen
        // left underneath closes along with this one.
        viewModel.phoneVerified.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean phoneVerified=(Boolean)o;
                if (phoneVerified!=null&&phoneVerified){
                    ToastUtils2.show("修改成功", 0L);
                    EventBus.getDefault().post(new ModifyBindPhoneSuccessEvent());
                }
            }
        });
        viewModel.phoneChanged.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean phoneChanged=(Boolean)o;
                if (phoneChanged!=null&&phoneChanged){
                    // Opens a second copy of this screen in step-two mode. The step-one copy stays
                    // open underneath until the success event arrives.
                    ARouter.getInstance().build("/change/bind/phone").withBoolean("isStepTwo",true).navigation(ChangeBindPhoneActivity.this,new RouteNavigationCallback(2));
                }
            }
        });

        // The phone field is capped at 11 digits and the code at 6, both with a numeric keyboard.
        // setFilters replaces any filters set in the layout.
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.getCodeButton.setOnClickListener(this);
        binding.tvMakeSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_code) {//获取验证码
            // A code is requested only when the field holds exactly 11 trimmed characters; for
            // example, 10 digits shows the toast instead. Step one sends the code to the injected
            // phone, not the masked text in the field. Step two sends it to the typed number.
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 11) {
                viewModel.bindPhone(isStepTwo?binding.phoneEdit.getEditableText().toString().trim():phone, "1");
            } else {
                ToastUtils2.show(getString(R.string.please_edit_phone_number), 0L);
            }
        } else if (id == R.id.tv_make_sure) {//确认
            // Both hints are hidden first, so only the current problem shows. The phone is checked
            // before the code, and only the first missing field is reported.
            binding.tvPhoneErrorHint.setVisibility(View.GONE);
            binding.tvErrorHint.setVisibility(View.GONE);
            //验证输入的手机号
            boolean isNext = true;
            // Confirm checks only that the fields are non-empty, not their lengths.
            if (EditTextUtil.getTrimmedLength(binding.phoneEdit) == 0) {
                ToastUtils2.show(getString(R.string.please_edit_phone_number), 0L);
                binding.tvPhoneErrorHint.setVisibility(View.VISIBLE);
                isNext = false;
            } else if (EditTextUtil.getTrimmedLength(binding.codeEdit) == 0) {//验证输入的验证码
                ToastUtils2.show(getString(R.string.please_edit_code), 0L);
                binding.tvErrorHint.setVisibility(View.VISIBLE);
                isNext = false;
            }
            if (isNext) {
                if (isStepTwo) {
                    String newPhone = binding.phoneEdit.getEditableText().toString().trim();
                    String code = binding.codeEdit.getEditableText().toString().trim();
                    // The request runs on the io scheduler and its results arrive on the main
                    // thread. The four subscribe arguments are onNext, onError, a no-op onComplete
                    // and a no-op onSubscribe, and the resulting disposable goes to
                    // viewModel.addCallback.
                    viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).updatePhone(newPhone, code)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneFlagCallback(viewModel), new SetPhoneStateErrorCallback(viewModel),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                } else {
                    String code = binding.codeEdit.getEditableText().toString().trim();
                    // Step one sends only the code; the phone being checked is not passed here.
                    viewModel.addCallback(ApiClient.getInstance().create(ApiService.class).verifyPhoneUpdate(code)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPhoneMessageCallback(viewModel), new SetPhoneErrorCallback(viewModel),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyBindPhoneSuccessEvent(ModifyBindPhoneSuccessEvent event) {
        finish();
    }
}
