/*
 * Second step of adding a card: handles the card-bin lookup sent by SubmitCardNumberListener. It
 * checks whether the card is a credit card against what the pay parameters allow, saves the bin
 * result into the form state, and then requests card binding, whose reply goes to
 * BindCardCallback. A failed reply or an empty body shows an error.
 */
package app.quickpay.listener;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;
import com.evsaro.android.dd.expansion.R;

import app.network2.ApiResponse;
import pay.api.PayApi;
import pay.api.ResultCallback;

public class QueryBinCallback implements ResultCallback<AllQuickBinRes> {

    public final AddBankCardActivity activity;


    public QueryBinCallback(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(ApiResponse<AllQuickBinRes> response) {
        if (response.success) {
            AllQuickBinRes bin = response.data;
            if (bin != null) {
                // Type 1 rejects credit cards, type 2 rejects non-credit cards, and any other
                // value accepts both; a rejection returns before the bin is stored or binding is
                // requested.
                switch (this.activity.formState.payModel.supportBankCardType) {
                    case 1:
                        if (bin.isCreditCard()) {
                            activity.showError(activity.getString(R.string.fuiou_quickpay_can_not_use_credit));
                            return;
                        }
                        break;
                    case 2:
                        if (!bin.isCreditCard()) {
                            activity.showError(activity.getString(R.string.fuiou_quickpay_can_not_use_debit));
                            return;
                        }
                        break;
                }
                this.activity.formState.binInfo = bin;
                PayApi.getInstance().bindQuickCard(false, activity.formState, new BindCardCallback(this.activity));
            } else {
                this.activity.showError(activity.getString(R.string.fuiou_quickpay_unknow_error));
            }
        } else {
            activity.showError(response.message);
        }
    }
}
