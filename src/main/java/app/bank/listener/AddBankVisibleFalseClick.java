/*
 * Click handler that calls activity.d(false) on its AddBankActivity; AddBankVisibleTrueClick is
 * the counterpart that passes true.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

public class AddBankVisibleFalseClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankVisibleFalseClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.d(false);
    }
}
