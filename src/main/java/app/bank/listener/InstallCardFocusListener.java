/*
 * When field z loses focus with text in it, calls queryInstallBin with y and hands the reply to
 * InstallQueryBinCallback. Gaining focus, or leaving an empty field, does nothing.
 */
package app.bank.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

import pay.api.PayApi;

public class InstallCardFocusListener implements View.OnFocusChangeListener {

  public final InstallAddBankActivity activity;

  public InstallCardFocusListener(InstallAddBankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus && !TextUtils.isEmpty(activity.z.getText().toString())) {
      PayApi.getInstance().queryInstallBin(true, activity.y, new InstallQueryBinCallback(activity));
    }
  }
}
