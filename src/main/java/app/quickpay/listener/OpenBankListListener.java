/*
 * Opens the bank list screen, handing it the add-card form state under the same quickPayRaramModel
 * key that BindCardCallback uses when opening VerifyInfoActivity.
 */
package app.quickpay.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;
import com.fuiou.pay.lib.quickpay.activity.BankListActivity;

public class OpenBankListListener implements View.OnClickListener {

    public final AddBankCardActivity activity;

    public OpenBankListListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BankListActivity.class);
        intent.putExtra("quickPayRaramModel", activity.formState);
        activity.startActivity(intent);
    }
}
