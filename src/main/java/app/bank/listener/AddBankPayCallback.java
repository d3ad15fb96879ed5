/*
 * Turns the server reply to a payment from AddBankActivity into an outcome for the callback held
 * by FUPayManager. A successful reply with order_st "1" reports success, and any other successful
 * reply reports failure with code "1". A failed reply whose resp_code is 8110, 8143 or 8010 only
 * goes to b, without reporting a result. Other failures report failure with code "3", or ask
 * FUPayResultUtil to query the result when the message is empty.
 */
package app.bank.listener;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.FUPayResultUtil;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class AddBankPayCallback implements ResultCallback<AllPayRes> {

  public final AddBankActivity activity;

  public AddBankPayCallback(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(ApiResponse<AllPayRes> apiResponse) {
    final AllPayRes allPayRes = apiResponse.data;
    ClickUtils.initLastCliceTime();
    if (apiResponse.success) {
      // A successful reply with no body, or with any order_st other than "1", counts as a failure
      // with code "1".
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
      } else {
        // Example: a failed reply with resp_code "9999" and an empty message goes to
        // queryNetResult; the same reply with message "x" reports failure "x" with code "3".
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
