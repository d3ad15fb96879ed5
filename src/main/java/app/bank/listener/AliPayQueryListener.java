/*
 * Receives the result of a payment status query started from AliPayDialogActivity and reports it.
 * Success goes to the FUPayManager callback with "支付成功" and "8000", and the callback is then
 * cleared so it is not called twice. On failure, if a pay model exists and the result view is
 * enabled, it opens PayResultActivity with the query details and returns. Otherwise it reports
 * failure with code "3". All other paths finish this activity and then the FU activities through
 * ActivityManager.
 */
package app.bank.listener;

import android.content.Intent;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.bank.activity.AliPayDialogActivity;
import com.fuiou.pay.lib.bank.activity.PayResultActivity;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.utils.ActivityManager;
import paystatus.PayStatusQuery;

public class AliPayQueryListener implements PayStatusQuery.QueryCallback {

  public final AliPayDialogActivity activity;

  public AliPayQueryListener(AliPayDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onQueryResult(final boolean isSuccess, final String code, final String msg,
      final AllQueryRes allQueryRes) {
    if (isSuccess) {
      if (FUPayManager.getInstance().getFUPayCallBack() != null) {
        FUPayManager.getInstance().getFUPayCallBack().payResultCallBack(true,
            "支付成功", "8000");
        FUPayManager.getInstance().setFUPayCallBack(null);
      }
    } else {
      if (FUPayManager.getInstance().getPayModel() != null
          && FUPayManager.getInstance().isShowFUResultView()) {
        // Runs on the UI thread through runOnUiThread. The return below skips finishFUActivity;
        // the runnable finishes only this activity, after starting the result screen.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Intent intent = new Intent();
            intent.setClass(activity, PayResultActivity.class)
                .putExtra("isSuccess", isSuccess)
                .putExtra("msg", msg)
                .putExtra("code", code)
                .putExtra("allQueryRes", allQueryRes);
            activity.startActivity(intent);
            activity.finish();
          }
        });
        // Returns before the shared finish calls at the end of the method.
        return;
      } else if (FUPayManager.getInstance().getFUPayCallBack() != null) {
        FUPayManager.getInstance().getFUPayCallBack().payResultCallBack(false,
            "请查询支付结果", "3");
        FUPayManager.getInstance().setFUPayCallBack(null);
      }
    }
    activity.finish();
    ActivityManager.getInstance().finishFUActivity();
  }

  @Override
  public void progress(int time) {
  }
}
