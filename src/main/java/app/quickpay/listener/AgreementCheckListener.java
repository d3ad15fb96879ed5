/*
 * Toggles the screen's agreement flag on each click and swaps the checkbox image to match, so the
 * flag and the icon stay in step; PayClickListener refuses to pay while this flag is false.
 */
package app.quickpay.listener;

import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.evsaro.android.dd.expansion.R;

public class AgreementCheckListener implements View.OnClickListener {

    public final VerifyInfoActivity activity;

    public AgreementCheckListener(VerifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.agreementChecked) {
            this.activity.agreementChecked = false;
            this.activity.agreementCheckView.setImageResource(R.drawable.fuiou_quickpay_uncheck);
        } else {
            this.activity.agreementChecked = true;
            this.activity.agreementCheckView.setImageResource(R.drawable.fuiou_quickpay_checked);
        }
    }
}
