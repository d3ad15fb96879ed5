/*
 * Companion of BankTypeFirstClickListener: on click, sets the bank list screen's bankType to 1 and
 * then calls reloadBanks.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.BankListActivity;

public class BankTypeSecondClickListener implements View.OnClickListener {

    public final BankListActivity activity;

    public BankTypeSecondClickListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bankType = 1;
        activity.reloadBanks();
    }
}
