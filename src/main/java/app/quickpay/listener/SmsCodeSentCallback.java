/*
 * Handles the reply to a request for an SMS code. On success, it clears smsRequired, which lets
 * PayClickListener proceed, disables the send button, and starts a 180-second countdown by posting
 * a message with what 1 to the screen's handler after 100 ms. On failure, it shows the server
 * message.
 */
package app.quickpay.listener;

import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class SmsCodeSentCallback implements ResultCallback<AllQuickOrderRes> {

    public final VerifyInfoActivity activity;

    public SmsCodeSentCallback(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllQuickOrderRes> response) {
        if (response.success) {
            this.activity.smsRequired = false;
            this.activity.sendSmsButton.setEnabled(false);
            // start the 180 second countdown
            activity.remainingSeconds = 180L;
            activity.countdownHandler.sendEmptyMessageDelayed(1, 100L);
        } else {
            this.activity.showError(response.message);
        }
    }
}
