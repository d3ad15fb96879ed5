/*
 * The same message popup as CallPhonePopup, but using popup_call_phone2 with an extra close icon.
 * The close icon and left button both dismiss, while messageText and rightButton are left to
 * callers.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

public class CallPhonePopup2 extends BasePopupWindow {

    /**
     * Public so code outside can set the message and the right button's action; only the left
     * button is wired here.
     */
    public TextView messageText, leftButton, rightButton;

    public CallPhonePopup2(@NonNull Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_call_phone2);
        messageText = findViewById(R.id.popup_message);
        TextView titleText = findViewById(R.id.popup_title);
        leftButton = findViewById(R.id.popup_left);
        rightButton = findViewById(R.id.popup_right);

        // Like the left button, the close icon only dismisses.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        leftButton.setOnClickListener(new PopupDismissClick(this));
    }
}
