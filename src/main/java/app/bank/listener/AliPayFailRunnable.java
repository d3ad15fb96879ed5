/*
 * Runnable that opens PayResultActivity from the dialog activity, passing isSuccess false, a fixed
 * failure message and code "1". It then finishes the dialog activity, so only the result page
 * remains.
 */
package app.bank.listener;

import android.content.Intent;

import com.fuiou.pay.lib.bank.activity.AliPayDialogActivity;
import com.fuiou.pay.lib.bank.activity.PayResultActivity;

/**
 * 支付宝支付失败的事件
 */
public class AliPayFailRunnable implements Runnable{
    public final AliPayDialogActivity activity;

    public AliPayFailRunnable(AliPayDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 发现支付错误，就跳转到单独的支付结果展示的页面进行展示
        Intent intent = new Intent();
        intent.setClass(activity, PayResultActivity.class)
                .putExtra("isSuccess", false)
                .putExtra("msg", "发生异常或未安装支付宝")
                .putExtra("code","1");
        activity.startActivity(intent);
        activity.finish();
    }
}
