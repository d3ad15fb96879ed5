/*
 * A two-button message dialog with a title; the caller sets the texts and colours through the
 * public views and setters.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.action.PopupClickListener;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 系统消息公共
 */
public class SystemMessageCommonPopup extends BasePopupWindow {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public TextView messageText;
    public TextView rightButton;
    public TextView leftButton;
    public TextView titleText;

    public SystemMessageCommonPopup(@NonNull Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_system_message_common);
        messageText = (TextView) findViewById(R.id.popup_message);
        titleText = (TextView) findViewById(R.id.popup_title);
        leftButton = (TextView) findViewById(R.id.popup_left);
        rightButton = (TextView) findViewById(R.id.popup_right);
        // Only the left button gets a listener here; callers attach the right button's action.
        leftButton.setOnClickListener(new PopupClickListener(this, 8));
    }

    /**
     * color is a resolved colour int, not a resource id, since it goes straight to setTextColor;
     * setRightButton works the same way.
     */
    public void setLeftButton(int color, String text) {
        leftButton.setTextColor(color);
        leftButton.setText(text);
    }

    public void setRightButton(int color, String text) {
        rightButton.setTextColor(color);
        rightButton.setText(text);
    }
}
