// Stand-in for the Fuiou pay SDK (not served): quick pay, step 1: the card number (extra "quickPayRaramModel": the form).
package com.fuiou.pay.lib.quickpay.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayManager;

import app.quickpay.listener.CardNumberFormatWatcher;
import app.quickpay.listener.OpenBankListListener;
import app.quickpay.listener.SubmitCardNumberListener;
import quick.PayFormState;

public class AddBankCardActivity extends BaseFuiouActivity {
    public EditText cardNumberInput;
    public Button submitButton;
    /** The quick pay form, passed on to the next pages. */
    public PayFormState formState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formState = (PayFormState) getIntent().getSerializableExtra("quickPayRaramModel");
        if (formState == null) {
            formState = new PayFormState();
            formState.payModel = FUPayManager.getInstance().getPayModel();
        }
        LinearLayout page = page("添加银行卡", null);
        cardNumberInput = input(page, "银行卡号", InputType.TYPE_CLASS_NUMBER);
        text(page, "查看支持的银行").setOnClickListener(new OpenBankListListener(this));
        submitButton = button(page, "下一步", new SubmitCardNumberListener(this));
        submitButton.setEnabled(false);
        cardNumberInput.addTextChangedListener(new CardNumberFormatWatcher(this));
    }

    /** Shows a message to the user. */
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
