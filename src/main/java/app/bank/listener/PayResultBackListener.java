/*
 * Click handler that forwards the tap to method a of the PayResultActivity it holds instead of
 * finishing the activity directly.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.PayResultActivity;

public class PayResultBackListener implements View.OnClickListener {

	public final PayResultActivity activity;

	public PayResultBackListener(PayResultActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.a();
	}

}
