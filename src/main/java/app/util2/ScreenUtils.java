/*
 * Returns the full physical display height in pixels for the current orientation, using
 * getRealSize, which includes the system bar areas.
 */
package app.util2;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtils {
	public static int getScreenHeight(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point outPoint = new Point();
		display.getRealSize(outPoint);
		return outPoint.y;
	}
}
