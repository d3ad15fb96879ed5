/*
 * Permission callback that, once the request is granted, starts a call to the stored number
 * through the popup's context; a denial does nothing.
 */
package app.popup.callback;

import android.content.Intent;
import android.net.Uri;

import app.permission.PermissionCallback;

import com.evsaro.android.dd.expansion.popup.ContactServicePopup;

public class ContactServiceCallPermission implements PermissionCallback {
    public final ContactServicePopup popup;
    public final String phone;

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_CALL);

        // The number is appended after tel: unchanged, and ACTION_CALL places the call directly
        // instead of opening a dialer.
        intent.setData(Uri.parse("tel:" + phone));
        popup.context.startActivity(intent);
    }

    @Override
    public void onDenied() {

    }

    public ContactServiceCallPermission(ContactServicePopup popup, String phone) {
        this.popup = popup;
        this.phone = phone;
    }
}
