// Stand-in for the Fuiou pay SDK (not served): the list of agreements for a bank (extras "insCd", "bankName").
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;

import app.bank.listener.AgreePickCloseListener;
import app.bank.listener.AgreePickPaymentClickListener;
import app.bank.listener.AgreePickWebClickListener;

public class AgreePickActivity extends BaseFuiouActivity {
    /** The bank's institution code. */
    public String d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = getIntent().getStringExtra("insCd");
        String bankName = getIntent().getStringExtra("bankName");
        LinearLayout page = page("协议", new AgreePickCloseListener(this));
        text(page, "《支付服务协议》").setOnClickListener(new AgreePickPaymentClickListener(this));
        text(page, "《" + (bankName == null ? "" : bankName) + "快捷支付协议》")
                .setOnClickListener(new AgreePickWebClickListener(this));
    }
}
