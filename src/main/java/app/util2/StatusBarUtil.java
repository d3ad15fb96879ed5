package app.util2;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar and screen sizes in pixels, for screens that lay their own title bar under a
 * transparent status bar.
 */
public class StatusBarUtil {

	/** Height of the status bar from the system dimension; 0 when the system has none. */
	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}

	/** Same as getStatusBarHeight. */
	public static int getHeight(Context context) {
		return getStatusBarHeight(context);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

}
