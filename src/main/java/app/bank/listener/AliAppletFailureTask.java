/*
 * Runnable that replaces AliAppletDialogActivity with a PayResultActivity reporting failure:
 * isSuccess false, a message saying an exception occurred or Alipay is not installed, and code
 * "1".
 */
package app.bank.listener;

import android.content.Intent;

import com.fuiou.pay.lib.bank.activity.AliAppletDialogActivity;
import com.fuiou.pay.lib.bank.activity.PayResultActivity;

public class AliAppletFailureTask implements Runnable {

	public final AliAppletDialogActivity activity;

	public AliAppletFailureTask(AliAppletDialogActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {

		final Intent intent = new Intent();
		intent.setClass(activity, PayResultActivity.class)
				.putExtra("isSuccess", false).putExtra("msg", "发生异常或未安装支付宝")
				.putExtra("code", "1");
		activity.startActivity(intent);
		// Finishing after the start keeps the dialog off the back stack.
		activity.finish();
	}

}
