// Stand-in for the Fuiou pay SDK (not served): the WeChat mini program pay page; no WeChat can be reached, so nothing is paid here.
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.bank.listener.WxMiniDialogCancelListener;
import app.bank.listener.WxMiniDialogCloseListener;
import app.bank.listener.WxMiniDialogDismissListener;
import app.bank.listener.WxMiniQueryResultListener;

public class WxMiniDialogActivity extends BaseFuiouActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("微信支付", new WxMiniDialogCloseListener(this));
        // A tap outside the buttons closes the page.
        page.setOnClickListener(new WxMiniDialogDismissListener(this));
        text(page, "请在微信中完成支付");
        button(page, "已完成支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FUPayResultUtil.queryResult(WxMiniDialogActivity.this, new WxMiniQueryResultListener(WxMiniDialogActivity.this));
            }
        });
        button(page, "取消", new WxMiniDialogCancelListener(this));
    }
}
