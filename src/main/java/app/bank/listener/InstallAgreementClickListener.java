/*
 * Click handler that opens the install-pay agreement page bundled in the app's assets in
 * QuickPayWebActivity, passing its file URL under the "url" extra; InstallAddBankActivity keeps
 * running underneath.
 */
package app.bank.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.lib.quickpay.activity.QuickPayWebActivity;

public class InstallAgreementClickListener implements View.OnClickListener {

	public final InstallAddBankActivity activity;

	public InstallAgreementClickListener(InstallAddBankActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(activity, QuickPayWebActivity.class);
		intent.putExtra("url", "file:///android_asset/fyinstallpay/fy_install_agreement.html");
		activity.startActivity(intent);
	}
}
