package app.log;

import android.util.Log;

/**
 * Warnings from the animation and font code, to the system log.
 */
public final class LogUtils {
    private static final String TAG = "App";

    private LogUtils() {
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
