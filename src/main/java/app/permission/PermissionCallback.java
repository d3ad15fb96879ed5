package app.permission;

/**
 * Told once whether a runtime permission asked through PermissionHelper was granted.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied();
}
