/*
 * Tracks a horizontal drag and fling as a pixel offset and turns it into a value counted in tenths
 * of unit per tick spacing, reporting each change to a ValueChangeListener. onTouchEvent feeds
 * finger movement into applyOffset, ends the gesture through snapToTick and may start a Scroller
 * fling. computeScroll then feeds fling positions back through applyOffset until the fling ends,
 * and snaps again. lastX, deltaX and offset are shared by all three paths.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import app.util.MiscUtils;

public class DecimalScaleRulerView extends View {
    /**
     * Pixels per tick, 14dp; each tick is worth one tenth of unit.
     */
    public int tickSpacing; // 刻度间距

    public Paint  textPaint;
    public int    lastX;
    public Scroller scroller;
    public float value = 50;//默认值
    public int unit = 1; // 刻度间隔
    public Paint linePaint; // 刻度线画笔
    /**
     * Scroll offset in pixels; moving the finger right makes deltaX negative and raises it.
     */
    public float offset;
    public int lineWidth;
    public int minFlingVelocity;
    public ValueChangeListener valueChangeListener;
    public VelocityTracker velocityTracker;
    public int viewWidth;
    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        // On release, flings slower than this scaled system threshold, in pixels per second, are
        // ignored.
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        tickSpacing = MiscUtils.dpToPx(14);
        lineWidth = MiscUtils.dpToPx(1);

        // 刻度值画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize((int) 16);
        textPaint.setColor(0x80222222);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.descent;

        // 刻度线画笔

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(0x80222222);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            // When the fling reaches its final x, the motion is done and the position snaps to a
            // tick instead of applying one more delta.
            if (scroller.getCurrX() == scroller.getFinalX()) {
                snapToTick();
            } else {
                // Fling positions start at 0, matching lastX, which snapToTick reset just before
                // the fling began.
                deltaX = lastX - newX;
                applyOffset();
                lastX = newX;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            viewWidth = w;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewMidX = viewWidth / 2;
    }

    public final void applyOffset() {
        offset -= deltaX;
        if (offset <= -0) { // 最大刻度
            offset = 0;
            deltaX = 0;
            scroller.forceFinished(true);
        } else if (offset >= 0) { // 最小刻度
            offset = 0;
            deltaX = 0;
            scroller.forceFinished(true);
        }
        // Each tickSpacing pixels of offset is one tick worth unit/10, rounded to the nearest
        // tick, e.g. |offset| 70 with spacing 28 rounds 2.5 to 3 and gives 0.3.
        value =  0 + Math.round(Math.abs(offset) * 1.0f / tickSpacing) * unit / 10f;
        // The listener is told on every step, not only when the rounded value changes.
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value); // 回调当前值
        }
        postInvalidate();
    }

    /**
     * Applies the pending delta, clears the drag state and rounds value to the nearest tick, then
     * rewrites offset from that value so it lands exactly on a tick.
     */
    public final void snapToTick() {
        offset -= deltaX;
        // 处理最大最小位置的时候出现偏差
        if (offset <= -0) { // 最大刻度
            offset = 0;
        } else if (offset >= 0) { // 最小刻度
            offset = 0;
        }
        // lastX goes to 0 because a fling started right after this begins at x 0.
        lastX = 0;
        deltaX = 0;
        value = 0 + Math.round(Math.abs(offset) * 1.0f / tickSpacing) * unit / 10f;

        // 计算偏移
        offset = (10 * (0 - value) / unit) * tickSpacing;
        if (valueChangeListener != null) {
            // 强制回调当前值
            valueChangeListener.onValueChanged(value);
        }
        postInvalidate();
    }

    public interface ValueChangeListener {

        void onValueChanged(float value);
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public int deltaX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();

        // One tracker is kept across gestures and fed every event, so the release velocity
        // reflects the movement.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling in progress so the finger takes over.
                scroller.forceFinished(true);
                lastX = x;
                deltaX = 0;
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = lastX - x;
                applyOffset();
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap runs before the fling starts; the fling then moves from x 0, and
                // computeScroll snaps again at its end.
                snapToTick();
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > minFlingVelocity) {
                    scroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE,
                            0, 0);
                }
                // Returning here skips the final lastX update, leaving lastX at 0 for the fling.
                return false;
            default:

                break;
        }
        lastX = x;
        return true;
    }
}
