// Stand-in for the Fuiou pay SDK (not served): the SDK's result page (extras "isSuccess", "msg", "code", "allQueryRes"); closing it reports the result.
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ActivityManager;
import com.fuiou.pay.utils.StringHelp;

import app.bank.listener.PayResultBackListener;

public class PayResultActivity extends BaseFuiouActivity {

    private boolean isSuccess;
    private String msg;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        msg = getIntent().getStringExtra("msg");
        code = getIntent().getStringExtra("code");
        AllQueryRes res = (AllQueryRes) getIntent().getSerializableExtra("allQueryRes");

        PayResultBackListener back = new PayResultBackListener(this);
        LinearLayout page = page("支付结果", back);
        text(page, isSuccess ? "支付成功" : "支付失败");
        text(page, msg == null ? "" : msg);
        if (res != null) {
            text(page, "订单号：" + res.order_id);
            text(page, "金额：¥" + StringHelp.formatMoneyFen(res.order_amt));
        }
        button(page, "完成", back);
    }

    /** Closes the SDK pages and gives the caller the result shown here. */
    @Override
    public void a() {
        FUPayCallBack callBack = FUPayManager.getInstance().getFUPayCallBack();
        if (callBack != null) {
            callBack.payResultCallBack(isSuccess, msg, code);
            FUPayManager.getInstance().setFUPayCallBack(null);
        }
        ActivityManager.getInstance().finishFUActivity();
        finish();
    }
}
