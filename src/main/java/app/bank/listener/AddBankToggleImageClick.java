/*
 * Each click flips the boolean activity.l and shows the matching drawable in the image view
 * activity.j: the select icon when l is now true, the not-select icon when it is false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.evsaro.android.dd.expansion.R;

public class AddBankToggleImageClick implements View.OnClickListener {
    public final AddBankActivity activity;

    public AddBankToggleImageClick(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.l = !activity.l;
        activity.j.setImageResource(
                activity.l
                        ? R.drawable.fuiou_icon_bank_select
                        : R.drawable.fuiou_bank_not_select);
    }
}
