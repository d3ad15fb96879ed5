/*
 * Click handler that gets a page address from BankCardUtils.getUrl using the activity's d field
 * and opens it in QuickPayWebActivity through the "url" extra.
 */
package app.bank.listener;

import android.content.Intent;
import android.view.View;

import util.BankCardUtils;

import com.fuiou.pay.lib.bank.activity.AgreePickActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;

public class AgreePickWebClickListener implements View.OnClickListener {

	public final AgreePickActivity activity;

	public AgreePickWebClickListener(AgreePickActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The address is built at click time, so it uses d as it stands when tapped, not when this
		// listener was created.
		final String url = BankCardUtils.getUrl(activity.d);
		final Intent intent = new Intent(activity, QuickPayWebActivity.class);
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}
}
