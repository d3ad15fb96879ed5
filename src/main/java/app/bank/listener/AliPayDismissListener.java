/*
 * Click handler that finishes the dialog activity passed to its constructor, doing nothing else on
 * the tap.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AliPayDialogActivity;

/**
 * 支付宝对话框页面中，点击后关闭页面
 */
public class AliPayDismissListener implements View.OnClickListener {
    public final AliPayDialogActivity activity;

    public AliPayDismissListener(AliPayDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
