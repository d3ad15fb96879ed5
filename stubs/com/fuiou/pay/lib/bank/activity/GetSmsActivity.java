// Stand-in for the Fuiou pay SDK (not served): the cashier's page that pays with a known card by quick pay (SMS code).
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

import app.bank.listener.GetSmsAgreePickClick;
import app.bank.listener.GetSmsAgreeToggleClick;
import app.bank.listener.GetSmsBinCallback;
import app.bank.listener.GetSmsQuickOrderClick;
import app.bank.listener.GetSmsRetryClick;
import app.bank.listener.GetSmsSendClick;
import app.bank.listener.GetSmsSubmitClick;
import app.bank.listener.SmsImageLoadListener;
import pay.api.PayApi;
import quick.PayFormState;

public class GetSmsActivity extends BaseFuiouActivity {
    /** The quick pay form: the pay model, the card and the SMS code. */
    public PayFormState d;
    /** Agreement check icon. */
    public ImageView f;
    /** The get-SMS-code button. */
    public TextView h;
    /** Note shown for debit cards of one bank. */
    public View i;
    /** SMS code. */
    public EditText l;
    /** True until an SMS code has been sent. */
    public boolean n = true;
    /** Whether the agreement is accepted. */
    public boolean o;
    /** Seconds left before an SMS code can be asked again. */
    public long p;
    /** Runs the SMS countdown on h (message 1). */
    public Handler q;

    private ImageView logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        d = new PayFormState();
        d.payModel = model;
        if (model != null) {
            d.cardNo = model.bankCard;
            d.mobile = model.bankPhone;
        }

        LinearLayout page = page("短信验证", null);
        LinearLayout bank = row(page);
        logo = image(bank, 0);
        text(bank, model != null && model.bankName != null ? model.bankName : "");
        text(bank, "重新加载").setOnClickListener(new GetSmsRetryClick(this));
        text(page, "验证码将发送至 " + (d.mobile == null ? "" : d.mobile));
        i = text(page, "请确认该卡已开通快捷支付");
        i.setVisibility(View.GONE);

        LinearLayout sms = row(page);
        l = input(sms, "短信验证码", InputType.TYPE_CLASS_NUMBER);
        h = button(sms, "获取验证码", new GetSmsSendClick(this));

        LinearLayout agree = row(page);
        f = check(agree);
        f.setOnClickListener(new GetSmsAgreeToggleClick(this));
        text(agree, "《支付服务协议》").setOnClickListener(new GetSmsAgreePickClick(this));

        button(page, "下一步", new GetSmsQuickOrderClick(this));
        button(page, "确认支付", new GetSmsSubmitClick(this));

        q = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                p = countdown(h, p, q);
                return true;
            }
        });
        c();
    }

    @Override
    protected void onDestroy() {
        q.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Shows a message to the user. */
    public void b(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** (Re)loads the card: its BIN and the bank logo. */
    public void c() {
        FUPayParamModel model = d.payModel;
        loadImage(model == null ? null : model.bankLogo, logo, new SmsImageLoadListener(this));
        if (!TextUtils.isEmpty(d.cardNo)) {
            PayApi.getInstance().queryQuickBin(true, d, new GetSmsBinCallback(this));
        }
    }
}
