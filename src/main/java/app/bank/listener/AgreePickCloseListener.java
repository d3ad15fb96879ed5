/*
 * Click handler that closes the AgreePickActivity it was built with by calling finish on it, with
 * no other state or effect.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AgreePickActivity;

public class AgreePickCloseListener implements View.OnClickListener {

	public final AgreePickActivity activity;

	public AgreePickCloseListener(AgreePickActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
