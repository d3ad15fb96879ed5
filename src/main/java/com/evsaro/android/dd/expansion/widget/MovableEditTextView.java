/*
 * EditText the user can drag around by changing its left and top margins, kept within a 300dp by
 * 400dp area starting at the parent's origin. While dragging is enabled, every touch is consumed
 * here: a press records the raw pointer position, moves beyond 10 px shift the margins, and a
 * release with no move acts as a tap that focuses the field and opens the keyboard. With dragging
 * disabled, normal EditText touch handling applies.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.evsaro.android.dd.expansion.R;

public class MovableEditTextView extends AppCompatEditText {
    public float lastRawX, lastRawY;
    public boolean hasMoved = false;
    public int maxWidth;
    public int maxHeight;
    public boolean dragEnabled = true; // 拖动开关

    public MovableEditTextView(Context context) {
        super(context);
        initBounds();
    }

    public MovableEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBounds();
    }

    public final void initBounds() {
        // 获取拖动边界尺寸
        maxWidth = (int) (getResources().getDimension(R.dimen.len_300dp));
        maxHeight = (int) (getResources().getDimension(R.dimen.len_400dp));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果拖动功能禁用，直接返回super的touch处理
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }

        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                hasMoved = false;
                // Taking ACTION_DOWN keeps MOVE and UP events coming to this view; the base
                // EditText never sees them, so it places no cursor itself.
                return true; // 拖动模式下拦截事件

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;

                // The anchor moves only after a jump of more than 10 px on either axis, so small
                // slow moves add up until they cross it.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    hasMoved = true;

                    // Requires the parent to give MarginLayoutParams; other layout params fail the
                    // cast.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    float newX = lp.leftMargin + dx;
                    float newY = lp.topMargin + dy;

                    // Clamps each margin to [0, bound - size], e.g. bound 900, width 300, margin
                    // 550 and dx 100 give 650, clipped to 600; a view larger than the bound is
                    // pinned at 0.
                    newX = Math.max(0, Math.min(newX, maxWidth - getWidth()));
                    newY = Math.max(0, Math.min(newY, maxHeight - getHeight()));

                    lp.leftMargin = (int) newX;
                    lp.topMargin = (int) newY;
                    setLayoutParams(lp);

                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                return true;

            case MotionEvent.ACTION_UP:
                // Tap path: when there was no drag, the field takes focus, shows the soft keyboard
                // and moves the cursor to the end of the text.
                if (!hasMoved) {
                    performClick();
                    requestFocus();

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
                        // 将光标移动到文本末尾
                        setSelection(getEditableText().toString().length());
                    }
                }
                return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // Always reports the click as handled, whatever the base class returned.
        return true;
    }

    // 设置拖动开关
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }
}
