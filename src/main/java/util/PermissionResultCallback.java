package util;

import java.util.List;

/**
 * Told once whether the permissions asked through PermissionHelper.requestPermission were all
 * granted; on failure it gets the ones that were refused.
 */
public interface PermissionResultCallback {

    void onRequestPermissionSuccess();

    void onRequestPermissionFailure(List<String> deniedPermissions);
}
