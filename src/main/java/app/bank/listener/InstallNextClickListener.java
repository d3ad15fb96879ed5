/*
 * Next-button handler on InstallAddBankActivity. Once the static check c(activity, false, true)
 * passes, it requires l to be true and otherwise shows a toast asking to read and agree to the
 * agreement. It then drops fast repeat taps and sends installSms with y and a new
 * InstallSmsCallback2.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.utils.ClickUtils;
import com.fuiou.pay.utils.ToastUtils;

import pay.api.PayApi;

public class InstallNextClickListener implements View.OnClickListener {

  public final InstallAddBankActivity activity;

  public InstallNextClickListener(InstallAddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // When c returns false the tap does nothing here.
    if (InstallAddBankActivity.c(activity, false, true)) {

      if (!activity.l) {
        ToastUtils.showToast("请先阅读协议并同意");
        return;
      }

      // 防多次点击
      if (ClickUtils.isFastDoubleClick()) {
        return;
      }

      InstallSmsCallback2 callback = new InstallSmsCallback2(activity);
      PayApi.getInstance().installSms(true, activity.y, callback);
    }
  }
}
