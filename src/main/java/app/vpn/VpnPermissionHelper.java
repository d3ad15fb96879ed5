/*
 * Supplies the VPN-specific steps of a permission flow. isVpnPermission passes the permission and
 * BIND_VPN_SERVICE to c_2.f. Both prepareVpnIntent and isVpnPermissionGranted call
 * VpnService.prepare only for that case. Any other permission counts as granted and gets the app
 * settings intent. The listener and value-store methods do nothing, and getValue always returns
 * null.
 */
package app.vpn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import app.util.RomUtils;

import app.init.task.ValueStore;

import app.permission.ActivityListener;

public class VpnPermissionHelper implements ActivityListener, ValueStore {
    public VpnPermissionHelper(int i) {
    }

    @Override
    public void a(Activity activity) {
    }

    @Override
    public void setValue(String oldKey, String newKey) {
    }

    private boolean isVpnPermission(String permission) {
        return com.hjq.permissions.c_2.f(permission, Manifest.permission.BIND_VPN_SERVICE);
    }

    public boolean shouldSkipPermission(Activity proxy, String permission) {
        return false;
    }

    /**
     * VpnService.prepare returns a consent intent, or null once this app is the approved VPN. When
     * c_2.a rejects that result, the app settings intent is returned instead.
     */
    public Intent prepareVpnIntent(Context context, String permission) {
        if (isVpnPermission(permission)) {
            Intent vpnIntent = VpnService.prepare(context);
            if (!com.hjq.permissions.c_2.a(context, vpnIntent)) {
                return RomUtils.getAppSettingsIntent(context);
            }

            return vpnIntent;
        }

        return RomUtils.getAppSettingsIntent(context);
    }

    /**
     * A null from VpnService.prepare means the user already approved this app as a VPN, so it
     * counts as granted.
     */
    public boolean isVpnPermissionGranted(Context context, String permission) {
        if (isVpnPermission(permission)) {
            Intent intent = VpnService.prepare(context);
            return intent == null;
        }
        return true;
    }

    @Override
    public String getValue(String permission) {
        return null;
    }
}
