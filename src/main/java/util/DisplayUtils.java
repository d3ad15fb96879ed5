package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics and dp conversion from a context's resources.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to whole pixels, rounded to nearest. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }
}
