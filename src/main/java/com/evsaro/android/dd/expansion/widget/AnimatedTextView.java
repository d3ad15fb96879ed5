/*
 * Draws a text view with an adjustable slant and outline. onDraw skews the canvas and widens the
 * paint's stroke before the normal text drawing runs. Each setter stores its value and calls
 * invalidate, so the change shows on the next frame.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 动画展示TextView
 *
 */
public class AnimatedTextView extends AppCompatTextView {

    /**
     * 描边粗细，按字号的比例
     */
    public float strokeScale = 0;
    /**
     * 倾斜度
     */
    public float italicSkew = 0;

    public AnimatedTextView(Context context) {
        this(context,null);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getItalicSkew() {
        return italicSkew;
    }

    public float getStrokeScale() {
        return strokeScale;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skewing x by the negative value shifts lower points left, so a positive italicSkew leans
        // the tops of the glyphs to the right.
        canvas.skew(-italicSkew, 0F);
        canvas.translate(0F, 0F);

        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE the stroke thickens each glyph; a 40 px text size with a scale of
        // 0.05 adds a 2 px stroke.
        paint.setStrokeWidth(getTextSize() * strokeScale);

        super.onDraw(canvas);
    }

    public void setItalicSkew(float italicSkew) {
        this.italicSkew = italicSkew;
        invalidate();
    }

    public void setStrokeScale(float strokeScale) {
        this.strokeScale = strokeScale;
        invalidate();
    }
}
