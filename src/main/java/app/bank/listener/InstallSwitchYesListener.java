/*
 * Click handler that calls the activity's d method with true; InstallSwitchNoListener is the
 * counterpart that passes false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

/**
 * InstallAddBankActivity 中以 true 调用 d 的点击事件
 */
public class InstallSwitchYesListener implements View.OnClickListener{
    public final InstallAddBankActivity activity;
    public InstallSwitchYesListener(InstallAddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.d(true);
    }
}
