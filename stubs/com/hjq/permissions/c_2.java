// Stand-in for XXPermissions' PermissionUtils, under the short name the code writes (library not served): intent and permission-name helpers.
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class c_2 {

    private c_2() {
    }

    /** areActivityIntent: whether some activity can open the intent (false for null). */
    public static boolean a(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        return !pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** equalsPermission: whether two permission names are the same. */
    public static boolean f(String permission1, String permission2) {
        return permission1 != null && permission1.equals(permission2);
    }

    /** getPackageNameUri: "package:" plus this app's package name, for the app settings screens. */
    public static Uri h(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }
}
