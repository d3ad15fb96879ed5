// Stand-in for the Fuiou pay SDK (not served): the cashier's page that adds a credit card and pays by instalments (SMS code).
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.ActivityManager;

import app.bank.listener.AgreementToggleListener;
import app.bank.listener.EditTextUtils;
import app.bank.listener.InstallAgreementClickListener;
import app.bank.listener.InstallCardFocusListener;
import app.bank.listener.InstallImageLoadListener2;
import app.bank.listener.InstallNextClickListener;
import app.bank.listener.InstallRetryClickListener;
import app.bank.listener.InstallSubmitListener;
import app.bank.listener.InstallSwitchNoListener;
import app.bank.listener.InstallSwitchYesListener;
import install.InstallInfo;

public class InstallAddBankActivity extends BaseFuiouActivity {
    /** SMS code, holder name, ID number. */
    public EditText A;
    public EditText B;
    public EditText C;
    /** True until an SMS code has been sent. */
    public boolean E = true;
    /** Seconds left before an SMS code can be asked again. */
    public long G;
    /** Runs the SMS countdown on x (message 1). */
    public Handler H;
    /** Agreement check icon, and whether the agreement is accepted. */
    public ImageView j;
    public boolean l;
    /** Bank card picture, bank icon, bank name. */
    public ImageView m;
    public ImageView n;
    public TextView o;
    /** The get-SMS-code button. */
    public TextView x;
    /** The instalment form: the pay model, the chosen plan and what the user typed. */
    public InstallInfo y;
    /** Card number. */
    public EditText z;

    private EditText mobileInput;
    private View validityBlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        y = new InstallInfo();
        y.payModel = model;
        PayBankActivity cashier = ActivityManager.getInstance().find(PayBankActivity.class);
        if (cashier != null) {
            y.instalPlan = cashier.selectedRate;
        }

        LinearLayout page = page("分期付款", null);
        LinearLayout bank = row(page);
        m = image(bank, 0);
        n = image(bank, 0);
        o = text(bank, model != null && model.bankName != null ? model.bankName : "");
        text(bank, "刷新").setOnClickListener(new InstallRetryClickListener(this));

        z = input(page, "信用卡号", InputType.TYPE_CLASS_NUMBER);
        z.setOnFocusChangeListener(new InstallCardFocusListener(this));
        LinearLayout validity = row(page);
        text(validity, "填写有效期");
        text(validity, "是").setOnClickListener(new InstallSwitchYesListener(this));
        text(validity, "否").setOnClickListener(new InstallSwitchNoListener(this));
        LinearLayout block = column(page);
        input(block, "有效期(月年)", InputType.TYPE_CLASS_NUMBER);
        input(block, "安全码", InputType.TYPE_CLASS_NUMBER);
        validityBlock = block;
        B = input(page, "持卡人姓名");
        C = input(page, "身份证号");
        mobileInput = input(page, "银行预留手机号", InputType.TYPE_CLASS_PHONE);

        LinearLayout sms = row(page);
        A = input(sms, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        x = button(sms, "获取验证码", new InstallNextClickListener(this));

        LinearLayout agree = row(page);
        j = check(agree);
        j.setOnClickListener(new AgreementToggleListener(this));
        text(agree, "《分期付款服务协议》").setOnClickListener(new InstallAgreementClickListener(this));

        button(page, "确认支付", new InstallSubmitListener(this));

        H = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                G = countdown(x, G, H);
                return true;
            }
        });
        e();
    }

    @Override
    protected void onDestroy() {
        H.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows a message to the user. */
    public void b(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the inputs into a.y and checks them; withSms also needs a sent and typed SMS code. Shows the first
     * problem when showTip.
     */
    public static boolean c(InstallAddBankActivity a, boolean withSms, boolean showTip) {
        a.y.cardNo = EditTextUtils.getTrimmedText(a.z).replace(" ", "");
        a.y.userName = EditTextUtils.getTrimmedText(a.B);
        a.y.certNo = EditTextUtils.getTrimmedText(a.C);
        a.y.mobile = EditTextUtils.getTrimmedText(a.mobileInput);
        a.y.smsCode = EditTextUtils.getTrimmedText(a.A);
        String problem = null;
        if (TextUtils.isEmpty(a.y.cardNo)) {
            problem = "请输入信用卡号";
        } else if (TextUtils.isEmpty(a.y.userName)) {
            problem = "请输入持卡人姓名";
        } else if (TextUtils.isEmpty(a.y.certNo)) {
            problem = "请输入身份证号";
        } else if (TextUtils.isEmpty(a.y.mobile)) {
            problem = "请输入手机号";
        } else if (withSms && a.E) {
            problem = "请点击获取验证码";
        } else if (withSms && TextUtils.isEmpty(a.y.smsCode)) {
            problem = "请输入验证码";
        }
        if (problem == null) {
            return true;
        }
        if (showTip) {
            a.b(problem);
        }
        return false;
    }

    /** Shows (true) or hides (false) the card validity fields. */
    public void d(boolean show) {
        validityBlock.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** (Re)loads the bank logo. */
    public void e() {
        FUPayParamModel model = y.payModel;
        loadImage(model == null ? null : model.bankLogo, n, new InstallImageLoadListener2(this));
    }
}
