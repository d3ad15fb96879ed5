/*
 * Base for drawn placeholders that keeps one fill Paint, antialiased and grey by default. Alpha
 * and colour filters are routed to that paint, and subclasses provide the drawing.
 */
package app.placeholder;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PlaceholderDrawable extends Drawable {
    public Paint paint;

    public PlaceholderDrawable() {
        paint = new Paint();
        // 设置填充
        paint.setStyle(Paint.Style.FILL);
        // 设置是否使用抗锯齿功能，防止边缘的锯齿
        paint.setAntiAlias(true);
        // 设置默认颜色
        paint.setColor(0xFFAAAAAA);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, so views never treat it as fully covering what lies
        // beneath.
        return PixelFormat.TRANSLUCENT;
    }
}
