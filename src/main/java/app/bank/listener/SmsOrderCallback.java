/*
 * Handles the server reply to an order request from GetSmsActivity. On success it clears n,
 * disables h, sets p to 60 and posts message 1 to handler q after 100 ms; on failure it passes the
 * server message to b.
 */
package app.bank.listener;

import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.fuiou.pay.utils.ClickUtils;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class SmsOrderCallback implements ResultCallback<AllQuickOrderRes> {

  public final GetSmsActivity activity;

  public SmsOrderCallback(GetSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllQuickOrderRes> apiResponse) {
    // Called before the branch, so the click time is reset whatever the reply says.
    ClickUtils.initLastCliceTime();
    if (apiResponse.success) {
      activity.n = false;
      activity.h.setEnabled(false);
      activity.p = 60L;
      activity.q.sendEmptyMessageDelayed(1, 100);
    } else {
      activity.b(apiResponse.message);
    }
  }
}
