// Stand-in for a renamed ExoPlayer-internal logger (not in the served build): warnings go to logcat.
package s8;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
