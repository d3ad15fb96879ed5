/*
 * Builds a popup from the permission description layout and puts the given message into its text
 * view. The two zeros are passed to the base popup constructor as given.
 */
package com.evsaro.common.popup;

import android.content.Context;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup extends BasePopupWindow {
    public PermissionPopup(Context context, String message){
        super(context,0,0);
        this.setContentView(R.layout.permission_description_popup);
        final TextView messageView = (TextView) this.findViewById(R.id.tv_permission_description_message);
        messageView.setText(message);
    }
}
