/*
 * Interprets the reply to an install-pay request from InstallAddBankActivity and hands the outcome
 * to FUPayResultUtil as success, failure or a follow-up result query, always with the callback
 * currently held by FUPayManager.
 */
package app.bank.listener;

import android.text.TextUtils;

import app.network2.ApiResponse;

import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.FUPayResultUtil;

import pay.api.ResultCallback;

public class InstallPayCallback implements ResultCallback<AllPayRes> {

	public final InstallAddBankActivity activity;

	@Override
	public void callBack(ApiResponse<AllPayRes> response) {
		final AllPayRes res = response.data;
		// Runs before any branch, so it happens for every reply, successful or not.
		ClickUtils.initLastCliceTime();
		if (response.success == true) {
			// A successful response counts as paid only when data exists and order_st is "1"; null
			// data or another status goes to fail with code "1".
			if (res != null && "1".equals(res.order_st)) {
				// 支付成功
				FUPayResultUtil.success(activity, FUPayManager.getInstance()
						.getFUPayCallBack());
			} else {
				// 支付失败
				FUPayResultUtil.fail(activity,
						FUPayManager.getInstance().getFUPayCallBack(),
						response.message, "1");
			}

		} else {
			// For resp_code 8110, 8143 or 8010 the message is passed to b and no result is
			// reported, so the flow stays in this activity.
			if (res != null
					&& ("8110".equals(res.resp_code)
							|| "8143".equals(res.resp_code) || "8010"
								.equals(res.resp_code))) {
				activity.b(response.message);

				// Only 8143 also sets E true and G to 0 and clears A's text.
				if ("8143".equals(res.resp_code)) {
					activity.E = true;
					activity.G = 0;
					activity.A.setText("");
				}
			} else {
				// Other failures with an empty message trigger a network result query; with a
				// message they fail with code "3".
				if (TextUtils.isEmpty(response.message)) {
					// 无错误信息，查询支付结果
					FUPayResultUtil.queryNetResult(activity, FUPayManager
							.getInstance().getFUPayCallBack());
				} else {
					// 支付失败
					FUPayResultUtil.fail(activity,
							FUPayManager.getInstance().getFUPayCallBack(),
							response.message, "3");
				}
			}
		}

	}

	public InstallPayCallback(InstallAddBankActivity activity) {
		this.activity = activity;
	}

}
