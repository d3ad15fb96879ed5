/*
 * Wraps XXPermissions for one main permission plus optional extras. Both request entry points end
 * in the PermissionResultCallback overload, which builds the permission list and maps the
 * library's granted and denied calls onto the caller's callback.
 */
package app.util2;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import util.PermissionResultCallback;

/**
 * Runtime permissions through XXPermissions. The callback hears once: granted only when every
 * asked permission is granted, denied otherwise. morePermissions (may be null) are asked together
 * with the main one.
 */
public class PermissionHelper {

	public static boolean hasPermission(Context context, String permission) {
		return XXPermissions.isGranted(context, permission);
	}

	public static void request(Context context, String[] morePermissions, String permission, final PermissionCallback callback) {
		// The anonymous PermissionResultCallback makes this call resolve to the list-building
		// overload, not back to the PermissionCallback one.
		requestPermission(context, morePermissions, permission, new PermissionResultCallback() {
			@Override
			public void onRequestPermissionSuccess() {
				callback.onGranted();
			}

			@Override
			public void onRequestPermissionFailure(List<String> deniedPermissions) {
				// The denied list is dropped; PermissionCallback only learns that a denial
				// happened.
				callback.onDenied();
			}
		});
	}

	public static void requestPermission(Context context, String[] morePermissions, String permission, PermissionCallback callback) {
		request(context, morePermissions, permission, callback);
	}

	public static void requestPermission(Context context, String[] morePermissions, String permission, final PermissionResultCallback callback) {
		// The main permission goes first; extras follow in their array order.
		List<String> all = new ArrayList<>();
		all.add(permission);
		if (morePermissions != null) {
			for (String p : morePermissions) {
				all.add(p);
			}
		}
		XXPermissions.with(context).permission(all.toArray(new String[0])).request(new OnPermissionCallback() {
			@Override
			public void onGranted(List<String> permissions, boolean allGranted) {
				// A partial grant reports nothing here; only a full grant calls success.
				if (allGranted) {
					callback.onRequestPermissionSuccess();
				}
			}

			@Override
			public void onDenied(List<String> permissions, boolean doNotAskAgain) {
				// The denied permissions are passed on; whether they may be asked again is
				// dropped.
				callback.onRequestPermissionFailure(permissions);
			}
		});
	}

}
