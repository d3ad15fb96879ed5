/*
 * Each click flips the boolean activity.o of GetSmsActivity and swaps the image in activity.f
 * between the select and not-select icons to match. GetSmsSendClick and GetSmsSubmitClick both
 * stop with a prompt while o is false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.evsaro.android.dd.expansion.R;

public class GetSmsAgreeToggleClick implements View.OnClickListener {
    public final GetSmsActivity activity;

    public GetSmsAgreeToggleClick(GetSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.o) {
            activity.o = false;
            activity.f.setImageResource(R.drawable.fuiou_icon_bank_not_select);
        } else {
            activity.o = true;
            activity.f.setImageResource(R.drawable.fuiou_icon_bank_select);
        }
    }
}
