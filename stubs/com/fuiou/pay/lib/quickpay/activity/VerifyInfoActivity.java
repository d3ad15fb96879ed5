// Stand-in for the Fuiou pay SDK (not served): quick pay, step 2: holder details, SMS code and pay (extra "quickPayRaramModel": the form).
package com.fuiou.pay.lib.quickpay.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;

import app.bank.listener.EditTextUtils;
import app.quickpay.listener.AgreementCheckListener;
import app.quickpay.listener.OpenFirstUrlListener;
import app.quickpay.listener.OpenSecondUrlListener;
import app.quickpay.listener.PayClickListener;
import app.quickpay.listener.ShowKeyboardListener;
import app.quickpay.listener.VerifyClickListener;
import quick.PayFormState;
import util.BankCardUtils;

public class VerifyInfoActivity extends BaseFuiouActivity {
    /** The quick pay form. */
    public PayFormState formState;
    public ImageView agreementCheckView;
    public boolean agreementChecked;
    public EditText codeInput;
    public TextView sendSmsButton;
    /** True until an SMS code has been sent. */
    public boolean smsRequired = true;
    /** Seconds left before an SMS code can be asked again. */
    public long remainingSeconds;
    /** Runs the SMS countdown on sendSmsButton (message 1). */
    public Handler countdownHandler;
    /** The pay service agreement and the bank's quick pay agreement. */
    public String firstUrl;
    public String secondUrl;

    private EditText nameInput;
    private EditText certInput;
    private EditText mobileInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formState = (PayFormState) getIntent().getSerializableExtra("quickPayRaramModel");
        if (formState == null) {
            formState = new PayFormState();
            formState.payModel = FUPayManager.getInstance().getPayModel();
        }
        firstUrl = "file:////android_asset/fyquickpay/payment.html";
        secondUrl = BankCardUtils.getUrl(formState.binInfo == null ? "" : formState.binInfo.ins_cd);

        LinearLayout page = page("填写信息", null);
        nameInput = input(page, "持卡人姓名");
        certInput = input(page, "身份证号");
        mobileInput = input(page, "银行预留手机号", InputType.TYPE_CLASS_PHONE);
        LinearLayout sms = row(page);
        codeInput = input(sms, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        codeInput.setOnClickListener(new ShowKeyboardListener(this));
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                formState.smsCode = s.toString().trim();
            }
        });
        sendSmsButton = button(sms, "获取验证码", new VerifyClickListener(this));

        LinearLayout agree = row(page);
        agreementCheckView = check(agree);
        agreementCheckView.setOnClickListener(new AgreementCheckListener(this));
        text(agree, "《支付服务协议》").setOnClickListener(new OpenFirstUrlListener(this));
        text(agree, "《快捷支付协议》").setOnClickListener(new OpenSecondUrlListener(this));

        button(page, "确认支付", new PayClickListener(this));

        countdownHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                remainingSeconds = countdown(sendSmsButton, remainingSeconds, countdownHandler);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows a message to the user. */
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the holder details into formState and checks them; withCode also needs a typed SMS code. Shows the
     * first problem when showTip.
     */
    public boolean checkInput(boolean withCode, boolean showTip) {
        formState.userName = EditTextUtils.getTrimmedText(nameInput);
        formState.certNo = EditTextUtils.getTrimmedText(certInput);
        formState.mobile = EditTextUtils.getTrimmedText(mobileInput);
        String problem = null;
        if (TextUtils.isEmpty(formState.userName)) {
            problem = "请输入持卡人姓名";
        } else if (TextUtils.isEmpty(formState.certNo)) {
            problem = "请输入身份证号";
        } else if (TextUtils.isEmpty(formState.mobile)) {
            problem = "请输入手机号";
        } else if (withCode && TextUtils.isEmpty(EditTextUtils.getTrimmedText(codeInput))) {
            problem = "请输入验证码";
        }
        if (problem == null) {
            return true;
        }
        if (showTip) {
            showError(problem);
        }
        return false;
    }
}
