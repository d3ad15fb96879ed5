/*
 * Click handler that opens QuickPayWebActivity on a fixed page bundled in the app's assets,
 * passing the file URL under the "url" extra; AgreePickActivity is not finished, so it stays
 * underneath.
 */
package app.bank.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.AgreePickActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;

public class AgreePickPaymentClickListener implements View.OnClickListener {

	public final AgreePickActivity activity;

	public AgreePickPaymentClickListener(AgreePickActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(activity, QuickPayWebActivity.class);
		intent.putExtra("url", "file:///android_asset/fyquickpay/payment.html");
		activity.startActivity(intent);
	}
}
