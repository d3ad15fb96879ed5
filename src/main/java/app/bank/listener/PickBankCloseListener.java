/*
 * Click handler that finishes the PickBankActivity it was given, closing it without setting any
 * result.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.PickBankActivity;

public class PickBankCloseListener implements View.OnClickListener {

	public final PickBankActivity activity;

	public PickBankCloseListener(PickBankActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
