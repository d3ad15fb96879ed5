/*
 * Opens AgreePickActivity from GetSmsActivity and passes the ins_cd and card_nm of
 * activity.d.binInfo as the insCd and bankName extras.
 */
package app.bank.listener;

import android.content.Intent;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.AgreePickActivity;
import com.fuiou.pay.lib.bank.activity.GetSmsActivity;

public class GetSmsAgreePickClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsAgreePickClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Both default to empty strings, so the extras are always set even when activity.d or its
        // binInfo is null.
        String bankCode = "";
        String bankName = "";
        if(activity.d != null && activity.d.binInfo != null) {
            bankCode = activity.d.binInfo.ins_cd;
            bankName = activity.d.binInfo.card_nm;
        }
        Intent it = new Intent(activity, AgreePickActivity.class)
                .putExtra("insCd", bankCode)
                .putExtra("bankName", bankName);
        activity.startActivity(it);
    }
}
