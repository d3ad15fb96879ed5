/*
 * Draws a stroked, anti-aliased line kept as a midpoint plus two end offsets, and fades the shared
 * paint's alpha over the animation. The constructor fixes geometry and paint; the animation
 * framework then calls applyTransformation each frame, which turns the interpolated time into an
 * alpha and writes it into the paint.
 */
package animation;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class AlphaLineAnimation extends Animation {
    public final Paint paint = new Paint();
    public float fromAlpha = 1.0f;
    public float toAlpha = 0.4f;
    public PointF midpoint;
    // Line ends, stored relative to the midpoint
    public PointF startVector;
    public PointF endVector;
    public float alpha;

    public AlphaLineAnimation(int unused, PointF start, PointF end, int color, int lineWidth){
        // Example: start (0,0) and end (10,4) give midpoint (5,2), startVector (-5,-2) and
        // endVector (5,2).
        midpoint = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        startVector = new PointF(start.x - midpoint.x, start.y - midpoint.y);
        endVector = new PointF(end.x - midpoint.x, end.y - midpoint.y);

        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }
    public void setRandomAlpha(int factor){
        Random random = new Random();
        // Gives a value from 1 to factor inclusive; a factor of zero or less makes nextInt throw.
        this.alpha = factor - random.nextInt(factor);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear fade: at interpolatedTime 0.5 alpha is 1.0 + (0.4 - 1.0) * 0.5 = 0.7, which
        // applyAlpha turns into (int)(0.7 * 255) = 178.
        float alpha = this.fromAlpha + (this.toAlpha - this.fromAlpha) * interpolatedTime;
        applyAlpha(alpha);
    }

    public void applyAlpha(float alpha) {
        int ia = (int) (alpha * 255);
        paint.setAlpha(ia);
    }
}
