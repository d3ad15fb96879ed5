// Stand-in for the Fuiou pay SDK (not served): the cashier's page that pays by instalments with a known card (SMS code).
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.ActivityManager;

import app.bank.listener.InstallAgreeToggleClick;
import app.bank.listener.InstallAgreementClick;
import app.bank.listener.InstallImageLoadListener;
import app.bank.listener.InstallSendSmsClick;
import app.bank.listener.InstallSmsClickListener;
import app.bank.listener.InstallSubmitClick;
import install.InstallInfo;

public class InstallGetSmsActivity extends BaseFuiouActivity {
    /** The instalment form: the pay model, the card, the plan and the SMS code. */
    public InstallInfo d;
    /** Agreement check icon. */
    public ImageView f;
    /** The get-SMS-code button. */
    public TextView h;
    /** SMS code. */
    public EditText j;
    /** True until an SMS code has been sent. */
    public boolean t = true;
    /** Whether the agreement is accepted. */
    public boolean u;
    /** Seconds left before an SMS code can be asked again. */
    public long v;
    /** Runs the SMS countdown on h (message 1). */
    public Handler w;

    private ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        d = new InstallInfo();
        d.payModel = model;
        if (model != null) {
            d.cardNo = model.bankCard;
            d.mobile = model.bankPhone;
        }
        PayBankActivity cashier = ActivityManager.getInstance().find(PayBankActivity.class);
        if (cashier != null) {
            d.instalPlan = cashier.selectedRate;
        }

        LinearLayout page = page("分期付款", null);
        LinearLayout bank = row(page);
        logo = image(bank, 0);
        text(bank, model != null && model.bankName != null ? model.bankName : "");
        text(bank, "重新加载").setOnClickListener(new InstallSmsClickListener(this));
        text(page, "验证码将发送至 " + (d.mobile == null ? "" : d.mobile));

        LinearLayout sms = row(page);
        j = input(sms, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        h = button(sms, "获取验证码", new InstallSendSmsClick(this));

        LinearLayout agree = row(page);
        f = check(agree);
        f.setOnClickListener(new InstallAgreeToggleClick(this));
        text(agree, "《分期付款服务协议》").setOnClickListener(new InstallAgreementClick(this));

        button(page, "确认支付", new InstallSubmitClick(this));

        w = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                v = countdown(h, v, w);
                return true;
            }
        });
        c();
    }

    @Override
    protected void onDestroy() {
        w.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows a message to the user. */
    public void b(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** (Re)loads the bank logo. */
    public void c() {
        FUPayParamModel model = d.payModel;
        loadImage(model == null ? null : model.bankLogo, logo, new InstallImageLoadListener(this));
    }
}
