/*
 * Click handler that only forwards the click to activity.e() on the AddBankActivity it was built
 * with.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

public class AddBankRefreshClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankRefreshClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.e();
    }
}
