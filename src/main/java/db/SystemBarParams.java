package db;

import android.graphics.Color;

/**
 * Colours of an activity's status and navigation bars, as SystemBarStyler applies them. Each
 * alpha (0 to 1) darkens its bar colour towards black; the "temp" alphas are the values kept
 * when the system can draw dark status bar icons itself.
 */
public class SystemBarParams {
    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    public float statusBarAlpha = 0.0F;
    public float statusBarTempAlpha = 0.0F;
    public float navigationBarAlpha = 0.0F;
    public float navigationBarTempAlpha = 0.0F;
    public boolean statusBarDarkFont = false;
}
