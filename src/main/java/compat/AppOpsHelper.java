package compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * The app-op calls the permission check makes on Android 10 and later.
 */
public final class AppOpsHelper {

    private AppOpsHelper() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** The op's mode for that uid and package; a missing manager counts as ignored. */
    public static int checkOpNoThrow(AppOpsManager appOps, String op, int uid, String packageName) {
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
