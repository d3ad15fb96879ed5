/*
 * Click handler that calls activity.d(true) on its AddBankActivity; it is the counterpart of
 * AddBankVisibleFalseClick, which passes false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

public class AddBankVisibleTrueClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankVisibleTrueClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.d(true);
    }
}
