// Stand-in for SmartRefreshHeader's WaveView (library not served): a filled wave whose drop height (i) animators drive; b() brings it back to rest, k marks a running drop animation.
package com.scwang.smartrefresh.header.waveswipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class WaveView extends View {

    /** Current drop height of the wave's middle, in pixels. */
    public float i;
    /** Whether a drop animation is running. */
    public boolean k;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        super(context);
        paint.setColor(0xff2196f3);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Returns the wave to rest (no drop) and redraws it. */
    public void b() {
        i = 0f;
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float base = getHeight() / 4f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, base);
        path.quadTo(width / 2f, base + 2 * i, width, base);
        path.lineTo(width, 0);
        path.close();
        canvas.drawPath(path, paint);
    }
}
