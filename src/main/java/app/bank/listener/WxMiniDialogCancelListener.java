/*
 * Click handler that finishes the WxMiniDialogActivity it holds, ending the dialog without a
 * result screen or any pay callback.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.WxMiniDialogActivity;

public class WxMiniDialogCancelListener implements View.OnClickListener {

	public final WxMiniDialogActivity activity;

	public WxMiniDialogCancelListener(WxMiniDialogActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
