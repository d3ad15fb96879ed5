/*
 * When the watched view loses focus and the text in activity.r is not empty, a BIN query starts
 * through PayApi.queryQuickBin on activity.q, and CardBinCallback gets the reply; gaining focus
 * does nothing.
 */
package app.bank.listener;

import android.text.TextUtils;
import android.view.View;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

import pay.api.PayApi;

public class AddBankCardFocusListener implements View.OnFocusChangeListener {
    public final AddBankActivity activity;

    public AddBankCardFocusListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(activity.r.getText().toString())) {
                return;
            }
            PayApi.getInstance().queryQuickBin(true, activity.q, new CardBinCallback(activity));
        }
    }
}
