/*
 * Handles the SMS request reply for InstallAddBankActivity: on success it sets E false, disables
 * x, sets G to 60 and posts message 1 through H after 100 ms; on failure the message goes to b.
 */
package app.bank.listener;

import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.utils.ClickUtils;

import app.network2.ApiResponse;

import pay.api.ResultCallback;

public class InstallSmsCallback2 implements ResultCallback<AllInstalSmsRes> {

	public final InstallAddBankActivity activity;

	@Override
	public void callBack(ApiResponse<AllInstalSmsRes> response) {
		// Runs before the success check, so failed replies reset it too.
		ClickUtils.initLastCliceTime();

		if (response.success == true) {

			activity.E = false;

			// 禁用发送按钮
			activity.x.setEnabled(false);

			// 开始倒计时
			activity.G = 60L;
			activity.H.sendEmptyMessageDelayed(1, 100);

		} else {
			activity.b(response.message);
		}
	}

	public InstallSmsCallback2(InstallAddBankActivity activity) {
		this.activity = activity;
	}
}
