// Stand-in for the Fuiou pay SDK (not served): the Alipay applet pay page; no Alipay can be reached, so nothing is paid here.
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.bank.listener.AliAppletCancelListener;
import app.bank.listener.AliAppletDialogCloseListener;
import app.bank.listener.AliAppletExitListener;
import app.bank.listener.AliAppletFailureTask;
import app.bank.listener.AliAppletQueryResultListener;

public class AliAppletDialogActivity extends BaseFuiouActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("支付宝支付", new AliAppletDialogCloseListener(this));
        text(page, "请在支付宝中完成支付");
        button(page, "已完成支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FUPayResultUtil.queryResult(AliAppletDialogActivity.this, new AliAppletQueryResultListener(
                        AliAppletDialogActivity.this));
            }
        });
        button(page, "取消", new AliAppletCancelListener(this));
        button(page, "退出支付", new AliAppletExitListener(this));
        // Alipay is opened only when installed; without it (and without a test's answer) the payment fails.
        if (FUPayManager.testResult == null
                && getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone") == null) {
            runOnUiThread(new AliAppletFailureTask(this));
        }
    }
}
