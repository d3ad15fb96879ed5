// Stand-in for a renamed ExoPlayer-internal logger (not in the served build): errors go to logcat.
package platform;

import android.util.Log;

public final class PlatformLog {

    private PlatformLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** The message followed by the throwable's stack trace, each trace line indented. */
    public static String appendThrowable(String message, Throwable throwable) {
        String trace = Log.getStackTraceString(throwable).trim().replace("\n", "\n  ");
        return trace.isEmpty() ? message : message + "\n  " + trace;
    }
}
