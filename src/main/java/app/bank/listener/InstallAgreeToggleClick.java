/*
 * Each click flips the boolean activity.u of InstallGetSmsActivity and swaps the image in
 * activity.f between the select and not-select icons to match. InstallSendSmsClick and
 * InstallSubmitClick both stop with a prompt while u is false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.evsaro.android.dd.expansion.R;

public class InstallAgreeToggleClick implements View.OnClickListener {
    public final InstallGetSmsActivity activity;

    public InstallAgreeToggleClick(InstallGetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.u) {
            activity.u = false;
            activity.f.setImageResource(R.drawable.fuiou_icon_bank_not_select);
        } else {
            activity.u = true;
            activity.f.setImageResource(R.drawable.fuiou_icon_bank_select);
        }
    }
}
