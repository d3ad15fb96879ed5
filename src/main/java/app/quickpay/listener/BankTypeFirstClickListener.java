/*
 * On click, sets the bank list screen's bankType to 0 and then calls reloadBanks;
 * BankTypeSecondClickListener does the same with 1.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.BankListActivity;

public class BankTypeFirstClickListener implements View.OnClickListener {

    public final BankListActivity activity;

    public BankTypeFirstClickListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bankType = 0;
        this.activity.reloadBanks();
    }
}
