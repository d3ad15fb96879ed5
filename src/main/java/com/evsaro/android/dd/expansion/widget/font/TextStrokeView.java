/*
 * Draws outlined text like DingTextStrokeView but keeps the default typeface. onDraw paints a
 * stroke pass in strokeColor, then a fill pass in the original text colors over it. Only the
 * two-argument constructor reads the stroke color from the first entry of
 * StyleableAttrs.buttonAttrs and sets a 2dp width; the others keep white and 0.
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

import res.styleables.StyleableAttrs;

public class TextStrokeView extends AppCompatTextView {
	public int strokeColor = Color.WHITE;
	public float strokeWidth = 0f;
	public TextPaint strokePaint;

	public TextStrokeView(Context context) {
		super(context);
	}

	public TextStrokeView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.buttonAttrs);
		strokeColor = typedArray.getColor(0, 0x0FFFFFFF);
		typedArray.recycle();

		strokeWidth = getResources().getDimension(R.dimen.len_2dp);
	}

	public TextStrokeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) {
		ColorStateList states = getTextColors();
		strokePaint = getPaint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeMiter(10);
		setTextColor(strokeColor);
		strokePaint.setStrokeWidth(strokeWidth);
		super.onDraw(canvas);

		// Both the style and the color are put back because getPaint is the view's own paint,
		// which later draws share.
		strokePaint.setStyle(Paint.Style.FILL);
		setTextColor(states);
		super.onDraw(canvas);
	}

}
