/*
 * Handles the installment SMS reply for InstallGetSmsActivity.
 */
package app.bank.listener;

import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.utils.ClickUtils;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class InstallSmsCallback implements ResultCallback<AllInstalSmsRes> {
    public final InstallGetSmsActivity activity;

    public InstallSmsCallback(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllInstalSmsRes> response) {
        // Called before either branch, so it runs on success and on failure alike.
        ClickUtils.initLastCliceTime();
        if (response.success) {
            // Clearing t lets InstallSubmitClick get past its first check. Then h is disabled and
            // v is set to 60 before message 1 is queued on handler w with a 100 ms delay.
            activity.t = false;
            activity.h.setEnabled(false);
            activity.v = 60L;
            activity.w.sendEmptyMessageDelayed(1, 100L);
        } else {
            activity.b(response.message);
        }
    }
}
