/*
 * Turns touches on a text view into drags and taps. A down reports the sticker to the
 * ViewListener, and moves beyond the touch slop shift it by translation. An up with no drag runs
 * performClick, which calls the OnEditClickListener. lastX, lastY and moved carry the gesture from
 * one event to the next and are reset on each down. A frame is drawn around the view only while it
 * is selected.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text sticker on the poster: dragged with a finger, framed while selected; a tap (a touch that
 * does not move) asks for its text to be edited.
 */
public class TextStickerView extends AppCompatTextView {

    public OnEditClickListener onEditClickListener;
    public ViewListener viewListener;
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int touchSlop;
    public float lastX;
    public float lastY;
    public boolean moved;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the distance in pixels a finger must travel before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFF417FF3);
        // Eight dp of padding on every side leaves room between the text and the selection frame.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.onEditClickListener = listener;
    }

    public void setViewListener(ViewListener listener) {
        this.viewListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves while it is
                // dragged; view-relative coordinates would shift with each translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                if (viewListener != null) {
                    viewListener.onSelected(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // Until the first drag, lastX and lastY stay at the down point, so the slop is
                // measured from there and the first step covers the whole distance so far. With a
                // slop of 16, a finger 10 px away does nothing, and at 20 px the sticker jumps 20
                // px.
                if (!moved && Math.hypot(dx, dy) < touchSlop) {
                    return true;
                }
                // Once set, moved stays true until the next down, so later small moves are applied
                // and the up is not taken as a tap.
                moved = true;
                setTranslationX(getTranslationX() + dx);
                setTranslationY(getTranslationY() + dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (onEditClickListener != null) {
            onEditClickListener.onEditClick(this);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            float half = framePaint.getStrokeWidth() / 2;
            // The canvas is already shifted by the scroll offset, so adding it places the frame on
            // the view's bounds. The rectangle is inset by half the stroke so the line is not
            // clipped.
            canvas.drawRect(getScrollX() + half, getScrollY() + half,
                    getScrollX() + getWidth() - half, getScrollY() + getHeight() - half, framePaint);
        }
    }

    public interface OnEditClickListener {
        void onEditClick(TextStickerView view);
    }

    public interface ViewListener {
        /**
         * Called when the sticker is touched.
         */
        void onSelected(TextStickerView view);
    }
}
