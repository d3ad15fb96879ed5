/*
 * Runs when the call confirmation is accepted. It requests the CALL_PHONE permission through
 * PermissionHelper, passing a ContactServiceCallPermission built from the originating contact
 * popup and number, then closes the confirmation dialog.
 */
package com.evsaro.android.dd.expansion.popup;

import android.Manifest;
import android.view.View;

import app.popup.callback.ContactServiceCallPermission;
import app.util2.PermissionHelper;

public class CallPhoneConfirmListener implements View.OnClickListener {
    public final CallPhoneClickListener clickListener;
    public final CallPhonePopup popup;

    @Override
    public void onClick(View v) {
        ContactServicePopup servicePopup = clickListener.popup;
        String phone = clickListener.phone;
        PermissionHelper.request(servicePopup.getContext(), null,
                Manifest.permission.CALL_PHONE, new ContactServiceCallPermission(servicePopup, phone));
        // The dialog closes right after the request is issued, without waiting for the permission
        // result.
        popup.dismiss();
    }

    public CallPhoneConfirmListener(CallPhoneClickListener clickListener, CallPhonePopup phonePopup) {
        this.clickListener = clickListener;
        this.popup = phonePopup;
    }
}
