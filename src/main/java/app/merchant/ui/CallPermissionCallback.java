/*
 * Permission callback that places a phone call from the merchant management fragment once access
 * is granted, and does nothing when access is denied.
 */
package app.merchant.ui;

import android.content.Intent;
import android.net.Uri;

import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageFragment;

import app.permission.PermissionCallback;

public class CallPermissionCallback implements PermissionCallback {

    public final MerchantManageFragment fragment;
    public final String phone;

    public CallPermissionCallback(MerchantManageFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onDenied() {}

    @Override
    public void onGranted() {
        // ACTION_CALL dials directly instead of opening the dialer, which is why it runs only
        // after the CALL_PHONE permission is granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));//开始打电话
        fragment.startActivity(intent);
    }
}
