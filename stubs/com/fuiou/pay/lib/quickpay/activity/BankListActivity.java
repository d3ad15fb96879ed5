// Stand-in for the Fuiou pay SDK (not served): the supported banks page, by card type (extra "quickPayRaramModel").
package com.fuiou.pay.lib.quickpay.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;

import app.quickpay.listener.BankTypeFirstClickListener;
import app.quickpay.listener.BankTypeSecondClickListener;

public class BankListActivity extends BaseFuiouActivity {
    /** 0: debit cards, 1: credit cards. */
    public int bankType;

    private TextView debitTab;
    private TextView creditTab;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("支持的银行", null);
        LinearLayout tabs = row(page);
        debitTab = text(tabs, "储蓄卡");
        debitTab.setOnClickListener(new BankTypeFirstClickListener(this));
        creditTab = text(tabs, "信用卡");
        creditTab.setOnClickListener(new BankTypeSecondClickListener(this));
        title = text(page, "");
        reloadBanks();
    }

    /** Shows the list for bankType. */
    public void reloadBanks() {
        debitTab.setSelected(bankType == 0);
        creditTab.setSelected(bankType == 1);
        title.setText(bankType == 0 ? "支持的储蓄卡银行" : "支持的信用卡银行");
    }
}
