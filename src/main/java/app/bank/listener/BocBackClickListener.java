/*
 * Back-button handler for BocWebViewActivity: it logs the press, drops it when e reports a fast
 * click on the view, and otherwise calls the activity's e().
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.BocWebViewActivity;
import com.fuiou.pay.utils.LogUtils;

public class BocBackClickListener implements View.OnClickListener {

  public final BocWebViewActivity activity;

  public BocBackClickListener(BocWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    LogUtils.e("BocWebViewActivity", "handleBack()");
    if (activity.e.isClickFast(view)) {
      return;
    }
    activity.e();
  }
}
