/*
 * Click handler that flips the activity's l flag and sets the j image to the selected or
 * not-selected bank icon to match the new value. InstallSubmitListener refuses to pay while l is
 * false.
 */
package app.bank.listener;

import android.view.View;

import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.evsaro.android.dd.expansion.R;

/**
 * 协议勾选状态切换
 */
public class AgreementToggleListener implements View.OnClickListener{
    public final InstallAddBankActivity activity;
    public AgreementToggleListener(InstallAddBankActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.l = !activity.l;
        activity.j.setImageResource(activity.l ? R.drawable.fuiou_icon_bank_select : R.drawable.fuiou_bank_not_select);
    }
}
