package app.init.task;

import android.util.Log;

/**
 * Logs the install-attribution SDK's messages; a message with arguments is formatted first.
 */
public final class Logger {
    public static final String TAG = "OpenInstall";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String format, String arg) {
        Log.d(TAG, String.format(format, arg));
    }
}
