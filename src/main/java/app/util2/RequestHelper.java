package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * What the request headers and the mall page say about this install: the device id and the app's
 * version name and code from the package manager.
 */
public class RequestHelper {

	/** The system's ANDROID_ID; "" when the system has none. */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** The installed version name; "" when the package is not found. */
	public static String getVersionName(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	/** The installed version code; 0 when the package is not found. */
	public static int getVersionCode(Context context) {
		PackageInfo info = packageInfo(context);
		if (info == null) {
			return 0;
		}
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

}
