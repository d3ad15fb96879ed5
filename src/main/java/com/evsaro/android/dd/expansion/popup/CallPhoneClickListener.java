/*
 * Handles a tap on the contact popup's call button by opening a centered confirmation dialog that
 * shows the number and labels its buttons from string resources. The confirm tap goes to
 * CallPhoneConfirmListener, which reads popup and phone back from this listener.
 */
package com.evsaro.android.dd.expansion.popup;

import android.view.Gravity;
import android.view.View;

import com.evsaro.android.dd.expansion.R;

public class CallPhoneClickListener implements View.OnClickListener {
    public final ContactServicePopup popup;
    public final String phone;

    @Override
    public void onClick(View v) {
        // A new dialog is built on every tap, using the context stored on the contact popup.
        CallPhonePopup phonePopup = new CallPhonePopup(popup.context);
        String line = new StringBuilder().append("确定要拨打电话号码：\n").append(phone).toString();
        phonePopup.messageText.setText(line);
        phonePopup.rightButton.setText(popup.context.getString(R.string.system_message_confirm));
        phonePopup.leftButton.setText(popup.context.getString(R.string.system_message_cancel));
        phonePopup.rightButton.setOnClickListener(new CallPhoneConfirmListener(this, phonePopup));
        // 居中弹出
        phonePopup.setPopupGravity(Gravity.CENTER);
        phonePopup.showPopupWindow();
    }

    public CallPhoneClickListener(ContactServicePopup popup, String phone) {
        this.popup = popup;
        this.phone = phone;
    }


}
