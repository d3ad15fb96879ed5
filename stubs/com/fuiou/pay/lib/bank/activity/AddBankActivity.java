// Stand-in for the Fuiou pay SDK (not served): the cashier's page that adds a bank card and pays by quick pay (SMS code).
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

import app.bank.listener.AddBankCardFocusListener;
import app.bank.listener.AddBankImageLoadListener;
import app.bank.listener.AddBankNextListener;
import app.bank.listener.AddBankQueryClick;
import app.bank.listener.AddBankRefreshClick;
import app.bank.listener.AddBankSubmitClick;
import app.bank.listener.AddBankToggleImageClick;
import app.bank.listener.AddBankVisibleFalseClick;
import app.bank.listener.AddBankVisibleTrueClick;
import app.bank.listener.AgreeClickListener;
import app.bank.listener.EditTextUtils;
import quick.PayFormState;

public class AddBankActivity extends BaseFuiouActivity {
    /** Seconds left before an SMS code can be asked again. */
    public long B;
    /** Runs the SMS countdown on p (message 1). */
    public Handler C;
    /** Agreement check icon, and whether the agreement is accepted. */
    public ImageView j;
    public boolean l;
    /** Bank card picture, bank icon, bank name. */
    public ImageView m;
    public ImageView n;
    public TextView o;
    /** The get-SMS-code button. */
    public TextView p;
    /** The quick pay form: the pay model and what the user typed. */
    public PayFormState q;
    /** Card number, holder name, ID number. */
    public EditText r;
    public EditText t;
    public EditText u;
    /** True until an SMS code has been sent. */
    public boolean y = true;
    /** Note shown for debit cards of one bank. */
    public View z;

    private EditText mobileInput;
    private EditText smsInput;
    private View creditBlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        q = new PayFormState();
        q.payModel = model;

        LinearLayout page = page("添加银行卡", null);
        LinearLayout bank = row(page);
        m = image(bank, 0);
        n = image(bank, 0);
        o = text(bank, model != null && model.bankName != null ? model.bankName : "");
        text(bank, "刷新").setOnClickListener(new AddBankRefreshClick(this));

        LinearLayout cardType = row(page);
        text(cardType, "储蓄卡").setOnClickListener(new AddBankVisibleTrueClick(this));
        text(cardType, "信用卡").setOnClickListener(new AddBankVisibleFalseClick(this));
        r = input(page, "银行卡号", InputType.TYPE_CLASS_NUMBER);
        r.setOnFocusChangeListener(new AddBankCardFocusListener(this));
        LinearLayout credit = column(page);
        input(credit, "有效期(月年)", InputType.TYPE_CLASS_NUMBER);
        input(credit, "安全码", InputType.TYPE_CLASS_NUMBER);
        creditBlock = credit;
        t = input(page, "持卡人姓名");
        u = input(page, "身份证号");
        mobileInput = input(page, "银行预留手机号", InputType.TYPE_CLASS_PHONE);
        z = text(page, "请确认该卡已开通快捷支付");
        z.setVisibility(View.GONE);

        LinearLayout sms = row(page);
        smsInput = input(sms, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        p = button(sms, "获取验证码", new AddBankQueryClick(this));

        LinearLayout agree = row(page);
        j = check(agree);
        j.setOnClickListener(new AddBankToggleImageClick(this));
        text(agree, "《支付服务协议》").setOnClickListener(new AgreeClickListener(this));

        button(page, "下一步", new AddBankNextListener(this));
        button(page, "确认支付", new AddBankSubmitClick(this));

        C = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                B = countdown(p, B, C);
                return true;
            }
        });
        e();
    }

    @Override
    protected void onDestroy() {
        C.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows a message to the user. */
    public void b(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the inputs into a.q and checks them; withSms also needs a sent and typed SMS code. Shows the first
     * problem when showTip.
     */
    public static boolean c(AddBankActivity a, boolean withSms, boolean showTip) {
        a.q.cardNo = EditTextUtils.getTrimmedText(a.r).replace(" ", "");
        a.q.userName = EditTextUtils.getTrimmedText(a.t);
        a.q.certNo = EditTextUtils.getTrimmedText(a.u);
        a.q.mobile = EditTextUtils.getTrimmedText(a.mobileInput);
        a.q.smsCode = EditTextUtils.getTrimmedText(a.smsInput);
        String problem = null;
        if (TextUtils.isEmpty(a.q.cardNo)) {
            problem = "请输入银行卡号";
        } else if (TextUtils.isEmpty(a.q.userName)) {
            problem = "请输入持卡人姓名";
        } else if (TextUtils.isEmpty(a.q.certNo)) {
            problem = "请输入身份证号";
        } else if (TextUtils.isEmpty(a.q.mobile)) {
            problem = "请输入手机号";
        } else if (withSms && a.y) {
            problem = "请点击获取验证码";
        } else if (withSms && TextUtils.isEmpty(a.q.smsCode)) {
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

    /** Debit card: hides the credit card fields; otherwise shows them. */
    public void d(boolean debit) {
        creditBlock.setVisibility(debit ? View.GONE : View.VISIBLE);
    }

    /** (Re)loads the bank logo. */
    public void e() {
        FUPayParamModel model = q.payModel;
        loadImage(model == null ? null : model.bankLogo, n, new AddBankImageLoadListener(this));
    }
}
