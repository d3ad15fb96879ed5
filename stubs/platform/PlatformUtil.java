// Stand-in for a renamed ExoPlayer-internal utility class (not in the served build): the device's API level and locale-independent formatting.
package platform;

import android.os.Build;

import java.util.Locale;

public final class PlatformUtil {

    /** The device's API level (Build.VERSION.SDK_INT). */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    /** String.format in Locale.US, so numbers never take the device's digits or separators. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
