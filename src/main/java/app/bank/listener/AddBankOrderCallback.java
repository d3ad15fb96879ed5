/*
 * Handles the server reply to an order request from AddBankActivity. On success it clears y,
 * disables p, sets B to 60 and posts message 1 to handler C after 100 ms; on failure it passes the
 * server message to b.
 */
package app.bank.listener;

import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.utils.ClickUtils;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class AddBankOrderCallback implements ResultCallback<AllQuickOrderRes> {

  public final AddBankActivity activity;

  public AddBankOrderCallback(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllQuickOrderRes> apiResponse) {
    // Called before the branch, so the click time is reset whatever the reply says.
    ClickUtils.initLastCliceTime();
    if (apiResponse.success) {
      activity.y = false;
      activity.p.setEnabled(false);
      activity.B = 60L;
      activity.C.sendEmptyMessageDelayed(1, 100);
    } else {
      activity.b(apiResponse.message);
    }
  }
}
