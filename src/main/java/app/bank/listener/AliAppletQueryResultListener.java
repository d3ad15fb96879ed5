/*
 * Receives a PayStatusQuery result for the Alipay applet dialog and routes it either to the
 * callback held by FUPayManager or to a PayResultActivity. Each path that invokes the callback
 * clears it right after, so one result is delivered at most once. Every path except the
 * result-screen one ends by finishing this activity and then calling
 * ActivityManager.finishFUActivity.
 */
package app.bank.listener;

import android.content.Intent;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.bank.activity.AliAppletDialogActivity;
import com.fuiou.pay.lib.bank.activity.PayResultActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ActivityManager;

import paystatus.PayStatusQuery;

public class AliAppletQueryResultListener implements PayStatusQuery.QueryCallback {

	public final AliAppletDialogActivity activity;

	public AliAppletQueryResultListener(AliAppletDialogActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onQueryResult(final boolean success, final String code,
			final String msg, final AllQueryRes queryRes) {
		// On success only the callback is told, with "支付成功" and code "8000"; no result screen
		// appears even when isShowFUResultView is on.
		if (success) {
			if (FUPayManager.getInstance().getFUPayCallBack() != null) {
				FUPayManager.getInstance().getFUPayCallBack()
						.payResultCallBack(true, "支付成功", "8000");
				FUPayManager.getInstance().setFUPayCallBack(null);
			}
		} else {
			// On failure the result screen is used only if a pay model exists and showing it is
			// enabled; it receives the query's own success flag, msg, code and AllQueryRes.
			if (FUPayManager.getInstance().getPayModel() != null
					&& FUPayManager.getInstance().isShowFUResultView()) {

				// The start is posted through runOnUiThread, so it runs on the UI thread whatever
				// thread delivers the query result.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						final Intent intent = new Intent();
						intent.setClass(activity, PayResultActivity.class)
								.putExtra("isSuccess", success)
								.putExtra("msg", msg).putExtra("code", code)
								.putExtra("allQueryRes", queryRes);
						activity.startActivity(intent);
						activity.finish();
					}
				});
				// Returning skips the finish and finishFUActivity below; the posted runnable
				// finishes this activity itself.
				return;

			} else {

				// Otherwise the callback gets false with "请查询支付结果" and code "3".
				if (FUPayManager.getInstance().getFUPayCallBack() != null) {
					FUPayManager
							.getInstance()
							.getFUPayCallBack()
							.payResultCallBack(false,
									"请查询支付结果", "3");
					FUPayManager.getInstance().setFUPayCallBack(null);
				}
			}
		}
		activity.finish();
		ActivityManager.getInstance().finishFUActivity();
	}

	@Override
	public void progress(int progress) {

	}

}
