/*
 * Click handler that finishes the AliAppletDialogActivity it holds; nothing else runs, so no
 * result screen or pay callback follows.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AliAppletDialogActivity;

public class AliAppletDialogCloseListener implements View.OnClickListener {

	public final AliAppletDialogActivity activity;

	public AliAppletDialogCloseListener(AliAppletDialogActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
