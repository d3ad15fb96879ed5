/*
 * Shows the popup_intro_demo layout and closes it when the close icon is tapped.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.view.View;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

public class IntroDemoPopup extends BasePopupWindow {
    public IntroDemoPopup(Context context) {
        super(context, 0, 0);
        setContentView(R.layout.popup_intro_demo);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
