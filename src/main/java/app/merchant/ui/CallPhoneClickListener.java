/*
 * Click handler for a popup. It requests the CALL_PHONE permission and hands the number to
 * CallPermissionCallback, which makes the call once the permission is granted.
 */
package app.merchant.ui;

import android.Manifest;
import android.view.View;

import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageFragment;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

import app.util2.PermissionHelper;

public class CallPhoneClickListener implements View.OnClickListener {

    public final MerchantManageFragment fragment;
    public final String phone;
    public final SystemMessageCommonPopup popup;

    public CallPhoneClickListener(MerchantManageFragment fragment, String phone, SystemMessageCommonPopup popup) {
        this.fragment = fragment;
        this.phone = phone;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be attached so that getContext returns a context. The popup is
        // dismissed on every click, whatever the outcome of the permission request.
        PermissionHelper.request(fragment.getContext(), null, Manifest.permission.CALL_PHONE, new CallPermissionCallback(fragment, phone));
        popup.dismiss();
    }

}
