/*
 * Two-button message popup from popup_call_phone. Only the left button is wired here, to dismiss,
 * so callers fill messageText and give rightButton its action through the public fields.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

public class CallPhonePopup extends BasePopupWindow {

    /**
     * rightButton has no listener until a caller adds one.
     */
    public TextView messageText, leftButton, rightButton;

    public CallPhonePopup(@NonNull Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_call_phone);
        messageText = findViewById(R.id.popup_message);
        TextView titleText = findViewById(R.id.popup_title);
        leftButton = findViewById(R.id.popup_left);
        rightButton = findViewById(R.id.popup_right);
        leftButton.setOnClickListener(new PopupDismissClick(this));
    }
}
