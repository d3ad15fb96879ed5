// Stand-in for the Fuiou pay SDK (not served): the cashier's list of banks to add a card for.
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.utils.ActivityManager;

import app.bank.listener.PickBankCloseListener;
import pay.bank.adapter.PickBankAdapter;

public class PickBankActivity extends BaseFuiouActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = page("选择银行", new PickBankCloseListener(this));
        PickBankAdapter adapter = new PickBankAdapter(this);
        PayBankActivity cashier = ActivityManager.getInstance().find(PayBankActivity.class);
        if (cashier != null) {
            adapter.paymodes.addAll(cashier.m.paymodes);
        }
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
