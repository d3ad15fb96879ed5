/*
 * Handles the reply to the card-binding request sent by QueryBinCallback. On success with data, it
 * records whether the card is verified and stores the bind result in the shared form state, then
 * opens VerifyInfoActivity with that state. A missing body or a failed reply shows an error on the
 * add-card screen instead.
 */
package app.quickpay.listener;

import android.content.Intent;

import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;
import com.fuiou.pay.lib.quickpay.activity.VerifyInfoActivity;
import com.evsaro.android.dd.expansion.R;

import app.network2.ApiResponse;
import pay.api.ResultCallback;

public class BindCardCallback implements ResultCallback<AllQuickBindRes> {

    public final AddBankCardActivity activity;

    public BindCardCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllQuickBindRes> response) {
        if (response.success) {
            AllQuickBindRes bind = response.data;
            if (bind != null) {
                // Verified only when card_st is exactly "1"; any other value, including null,
                // gives false.
                this.activity.formState.cardVerified = "1".equals(bind.card_st);
                this.activity.formState.bindInfo = bind;
                Intent intent = new Intent(this.activity, VerifyInfoActivity.class);
                intent.putExtra("quickPayRaramModel", this.activity.formState);
                this.activity.startActivity(intent);
            } else {
                activity.showError(activity.getString(R.string.fuiou_quickpay_unknow_error));
            }
        } else {
            activity.showError(response.message);
        }
    }
}
