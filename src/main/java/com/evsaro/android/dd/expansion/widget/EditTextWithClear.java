/*
 * Shows the material clear icon as the end compound drawable only while the field is focused and
 * has text, re-checking on every text and focus change. A touch on the icon's strip at the right
 * edge empties the field instead of reaching the normal edit handling.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import com.evsaro.android.dd.expansion.R;

/**
 * An edit text that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties it.
 */
public class EditTextWithClear extends AppCompatEditText {

    public Drawable clearIcon;

    public EditTextWithClear(Context context) {
        super(context);
        init(context);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        clearIcon = AppCompatResources.getDrawable(context, R.drawable.abc_ic_clear_material);
        if (clearIcon != null) {
            // Bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
            // draws nothing without them.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        updateClearIcon();
    }

    public final void updateClearIcon() {
        // Called from the super constructor too (setText), before clearIcon is set.
        if (clearIcon == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Start, top and bottom drawables are kept as they are; only the end slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    public final boolean isClearIconShown() {
        return clearIcon != null && getCompoundDrawables()[2] == clearIcon;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip is the icon's width inside the right padding: with width 600, padding 20
        // and icon 48, x ≥ 532 counts.
        if (isClearIconShown() && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Consuming DOWN and MOVE as well keeps the gesture here so that UP arrives; the text
            // is cleared only on UP.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
