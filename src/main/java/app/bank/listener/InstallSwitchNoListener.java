/*
 * Click handler that calls the activity's d method with false; InstallSwitchYesListener is the
 * counterpart that passes true.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

/**
 * InstallAddBankActivity 中以 false 调用 d 的点击事件
 */
public class InstallSwitchNoListener implements View.OnClickListener{
    public final InstallAddBankActivity activity;
    public InstallSwitchNoListener(InstallAddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.d(false);
    }
}
