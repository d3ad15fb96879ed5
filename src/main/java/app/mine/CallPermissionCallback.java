/*
 * Runs once the call-phone permission outcome is known: when it is granted, it dials the stored
 * number directly with an ACTION_CALL intent started from the fragment.
 */
package app.mine;

import android.content.Intent;
import android.net.Uri;

import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;

import app.permission.PermissionCallback;

public class CallPermissionCallback implements PermissionCallback {

    public final MineFragment fragment;

    public final String phone;

    public CallPermissionCallback(MineFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is added to the tel: scheme exactly as stored.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        fragment.startActivity(intent);
    }

    @Override
    public void onDenied() {

    }
}
