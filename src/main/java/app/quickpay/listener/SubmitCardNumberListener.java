/*
 * First step of adding a card: reads the typed number, removes the grouping spaces added by
 * CardNumberFormatWatcher and checks its length. It then stores the number in the form state and
 * starts the bin lookup handled by QueryBinCallback.
 */
package app.quickpay.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;

import pay.api.PayApi;

public class SubmitCardNumberListener implements View.OnClickListener {

    public final AddBankCardActivity activity;

    public SubmitCardNumberListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String cardNumber = activity.cardNumberInput.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(cardNumber)) {
            activity.showError("请输入银行卡卡号");
            return;
        }
        // Accepts 10 to 19 characters after space removal; for example, 1234 5678 9012 becomes 12
        // characters and passes.
        if (cardNumber.length() > 19 || cardNumber.length() < 10) {
            activity.showError("请输入正确卡号");
            return;
        }

        activity.formState.cardNo = cardNumber;
        PayApi.getInstance().queryQuickBin(false, activity.formState, new QueryBinCallback(activity));
    }
}
