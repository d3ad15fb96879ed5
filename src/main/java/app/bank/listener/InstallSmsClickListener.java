/*
 * Click handler that forwards each tap to c on InstallGetSmsActivity, with no checks of its own.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;

public class InstallSmsClickListener implements View.OnClickListener {

  public final InstallGetSmsActivity activity;

  public InstallSmsClickListener(InstallGetSmsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.c();
  }
}
