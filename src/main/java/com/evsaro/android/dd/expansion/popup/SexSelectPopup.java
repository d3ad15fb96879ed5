/*
 * Shows a two-option sex picker built on the avatar-select layout, with the two option rows
 * relabelled to male and female. A tap on either option reports a numeric code to the listener
 * cast to SexSelectCallback, and then the popup closes; cancel closes the popup without calling
 * the listener.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.widget.TextView;

import app.personal.SexSelectCallback;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

public class SexSelectPopup extends BasePopupWindow {
    public TextView maleText, femaleText, cancelText;

    public interface OnSexSelectListener {
    }

    public SexSelectPopup(Context context, OnSexSelectListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_avatar_select);

        // The layout's gallery row becomes the male option and its take-photo row the female
        // option.
        maleText = findViewById(R.id.tv_gallery);
        femaleText = findViewById(R.id.tv_take_photo);
        cancelText = findViewById(R.id.tv_cancel);

        maleText.setText("男");
        femaleText.setText("女");

        cancelText.setOnClickListener(v -> dismiss());
        maleText.setOnClickListener(v -> {
            // The listener must be a SexSelectCallback. 1 means male and 2 female, and dismiss() follows
            // either way.
            if (listener != null) {
                ((SexSelectCallback) listener).onSexSelected(1);
            }
            dismiss();
        });
        femaleText.setOnClickListener(v -> {
            if (listener != null) {
                ((SexSelectCallback) listener).onSexSelected(2);
            }
            dismiss();
        });
    }
}
