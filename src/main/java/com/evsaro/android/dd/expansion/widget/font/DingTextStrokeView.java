/*
 * Draws outlined text. Each frame paints the text once as a stroke in strokeColor, then again as a
 * normal fill in the view's own colors on top. Only the two-argument constructor reads the stroke
 * color from the view's attributes, sets the medium font from BaseApplication.instance2 and
 * applies a 2dp stroke width; the other constructors keep white and 0.
 */
package com.evsaro.android.dd.expansion.widget.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;

import res.styleables.StyleableAttrs;

public class DingTextStrokeView extends AppCompatTextView {
    public int strokeColor = Color.WHITE;
    public float strokeWidth = 0f;
    public TextPaint strokePaint;

    public DingTextStrokeView(Context context) {
        super(context);
    }

    public DingTextStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.buttonAttrs);
        // Reads the first attribute of StyleableAttrs.buttonAttrs and falls back to 0x0FFFFFFF
        // when it is not set.
        strokeColor = typedArray.getColor(0, 0x0FFFFFFF);
        typedArray.recycle();

        setTypeface(BaseApplication.instance2.dinMediumFont);
        strokeWidth = getResources().getDimension(R.dimen.len_2dp);
    }

    public DingTextStrokeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        ColorStateList states = getTextColors();
        // getPaint returns the paint the TextView itself draws with, so its style must go back to
        // FILL before the second pass, or later draws would stay outlined.
        strokePaint = getPaint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeMiter(10);
        setTextColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        super.onDraw(canvas);

        strokePaint.setStyle(Paint.Style.FILL);
        // Restores the original color state list so the fill pass and later frames use the
        // declared text colors.
        setTextColor(states);
        super.onDraw(canvas);
    }

}
