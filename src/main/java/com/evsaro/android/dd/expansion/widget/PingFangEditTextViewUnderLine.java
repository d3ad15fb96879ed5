/*
 * When drawUnderLine is set, a line is drawn after the normal text drawing, across the padded
 * width at the bottom of the content area, in the current text color. The setter redraws at once.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A PingFang edit text that can draw a line under its text, in the text color, to mark a field
 * to fill in.
 */
public class PingFangEditTextViewUnderLine extends PingFangEditTextView {

    public boolean drawUnderLine;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PingFangEditTextViewUnderLine(Context context) {
        super(context);
    }

    public PingFangEditTextViewUnderLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawUnderLine(boolean drawUnderLine) {
        this.drawUnderLine = drawUnderLine;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawUnderLine) {
            return;
        }
        linePaint.setColor(getCurrentTextColor());
        // One dp, but never under 1 px: a density of 3 gives a 3 px stroke.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // Raised half a stroke above the bottom padding, so the whole stroke stays inside the
        // content area.
        float y = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth() / 2;
        // Scroll X is added so the line stays under the visible area when the text scrolls
        // sideways.
        canvas.drawLine(getScrollX() + getPaddingLeft(), y,
                getScrollX() + getWidth() - getPaddingRight(), y, linePaint);
    }
}
