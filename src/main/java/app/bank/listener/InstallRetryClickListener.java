/*
 * Click handler that forwards every tap to the e method of the InstallAddBankActivity it holds;
 * the clicked view is ignored.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

public class InstallRetryClickListener implements View.OnClickListener {

	public final InstallAddBankActivity activity;

	public InstallRetryClickListener(InstallAddBankActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.e();
	}
}
