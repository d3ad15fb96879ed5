package db;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * Immersive status bar for one activity: the content is laid out under the status bar, whose
 * colour and icon shade come from params. Set params, then call apply().
 */
public class SystemBarStyler {

    public final Activity activity;
    public final SystemBarParams params = new SystemBarParams();

    private SystemBarStyler(Activity activity) {
        this.activity = activity;
    }

    public static SystemBarStyler with(Activity activity) {
        return new SystemBarStyler(activity);
    }

    /**
     * Dark status bar icons. Where the system can't draw them (before Android 6), the bar is
     * darkened by statusAlpha instead so light icons stay readable.
     */
    public SystemBarStyler setDarkFont(boolean isDarkFont, float statusAlpha) {
        params.statusBarDarkFont = isDarkFont;
        if (isDarkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            params.statusBarAlpha = statusAlpha;
        } else {
            params.statusBarAlpha = params.statusBarTempAlpha;
        }
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (params.statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(ColorUtils.blendARGB(params.statusBarColor, Color.BLACK, params.statusBarAlpha));
        window.setNavigationBarColor(ColorUtils.blendARGB(params.navigationBarColor, Color.BLACK, params.navigationBarAlpha));
    }
}
