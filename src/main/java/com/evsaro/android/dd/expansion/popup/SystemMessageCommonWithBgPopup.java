/*
 * A two-button message dialog over a background area that dismisses it when tapped; callers set
 * the message and button texts through the public fields.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.popup.callback.SystemMessageClick;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 系统消息公共
 */
public class SystemMessageCommonWithBgPopup extends BasePopupWindow {

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public TextView messageText;
    public TextView rightButton;
    public TextView leftButton;

    public SystemMessageCommonWithBgPopup(@NonNull Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_system_message_common_with_bg);
        messageText = (TextView) findViewById(R.id.popup_message);
        TextView popupTitle = (TextView) findViewById(R.id.popup_title);
        leftButton = (TextView) findViewById(R.id.popup_left);
        rightButton = (TextView) findViewById(R.id.popup_right);
        // Tapping the background area dismisses the dialog.
        View clBg = findViewById(R.id.cl_bg);
        clBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Default left-button listener; ShareCommonPopup replaces it with its own
        // SystemMessageClick, since setOnClickListener keeps only the last listener.
        leftButton.setOnClickListener(new SystemMessageClick(this, 1));

    }

}
