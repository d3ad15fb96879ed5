/*
 * Turns the server reply to a payment from InstallGetSmsActivity into an outcome for the
 * FUPayManager callback. A successful reply with order_st "1" reports success, and any other
 * successful reply reports failure with code "1". A failed reply with resp_code 8110, 8143 or 8010
 * goes to b without a result. Other failures report failure with code "3", or query the result
 * when the message is empty.
 */
package app.bank.listener;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class InstallSmsPayCallback implements ResultCallback<AllPayRes> {

  public final InstallGetSmsActivity activity;

  public InstallSmsPayCallback(InstallGetSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllPayRes> apiResponse) {
    final AllPayRes allPayRes = apiResponse.data;
    ClickUtils.initLastCliceTime();
    if (apiResponse.success) {
      if (allPayRes != null && TextUtils.equals(allPayRes.order_st, "1")) {
        FUPayResultUtil.success(activity, FUPayManager.getInstance().getFUPayCallBack());
      } else {
        FUPayResultUtil.fail(
            activity, FUPayManager.getInstance().getFUPayCallBack(), apiResponse.message, "1");
      }
    } else {
      // allPayRes may be null on a failed reply; the null check sends that case to the lower
      // branch.
      if (allPayRes != null && ("8110".equals(allPayRes.resp_code)
          || "8143".equals(allPayRes.resp_code)
          || "8010".equals(allPayRes.resp_code))) {
        activity.b(apiResponse.message);
        // Only 8143 also sets t to true, v to 0 and empties j; 8110 and 8010 stop after b.
        if ("8143".equals(allPayRes.resp_code)) {
          activity.t = true;
          activity.v = 0;
          activity.j.setText("");
        }
      } else {
        // Example: a failed reply with an empty message goes to queryNetResult; with message "x"
        // it reports failure "x" with code "3".
        if (TextUtils.isEmpty(apiResponse.message)) {
          FUPayResultUtil.queryNetResult(activity, FUPayManager.getInstance().getFUPayCallBack());
        } else {
          FUPayResultUtil.fail(activity, FUPayManager.getInstance().getFUPayCallBack(),
              apiResponse.message, "3");
        }
      }
    }
  }
}
