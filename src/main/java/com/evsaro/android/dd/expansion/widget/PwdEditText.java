/*
 * Draws a row of six bordered cells over an EditText whose own text is never painted, and puts one
 * dot in a cell for each digit entered. Both constructors call init, which caps input at
 * PWD_LENGTH numeric characters and sets up the two paints. onDraw reads length() each time it
 * runs. Every text change, including clearText, goes to the listener as the whole current string.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-digit pay password box: one cell per digit, a dot in each filled cell, the digits
 * themselves never drawn.
 */
public class PwdEditText extends AppCompatEditText {

    public static final int PWD_LENGTH = 6;

    public OnTextChangeListener onTextChangeListener;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cell = new RectF();

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // The length filter keeps length() at or below six, so onDraw never has more dots than
        // cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        // With no background, the cells drawn in onDraw are the box's only frame.
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one density-independent pixel wide, which is 2 px on a density-2 screen.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFDDDDDD);
        dotPaint.setColor(0xFF333333);
    }

    /**
     * The number of digits a complete password has.
     */
    public int getTextLength() {
        return PWD_LENGTH;
    }

    public void clearText() {
        // This goes through onTextChanged, so a listener that is set hears an empty string.
        setText("");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the fields are set.
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
    }

    /**
     * super.onDraw is not called, so the typed digits are never painted and only the cells and
     * dots appear.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Each cell is inset by half the stroke so its border line lies fully inside the cell.
        // With width 600, no padding and a 2 px stroke, cellWidth is 100 and the first cell spans
        // 1 to 99. For a height of 100 the radius is min(100, 98) / 8 = 12.25.
        float half = borderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft();
        float top = getPaddingTop() + half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) PWD_LENGTH;
        float radius = Math.min(cellWidth, bottom - top) / 8;
        int filled = length();
        for (int i = 0; i < PWD_LENGTH; i++) {
            cell.set(left + i * cellWidth + half, top, left + (i + 1) * cellWidth - half, bottom);
            canvas.drawRect(cell, borderPaint);
            if (i < filled) {
                canvas.drawCircle(cell.centerX(), cell.centerY(), radius, dotPaint);
            }
        }
    }

    public interface OnTextChangeListener {
        /**
         * Called with the digits entered so far after every change.
         */
        default void onTextChange(String text) {
        }
    }
}
