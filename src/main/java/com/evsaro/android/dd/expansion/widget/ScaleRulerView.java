/*
 * A horizontal ruler that a drag or fling moves in whole steps between 0 and maxValue, with a
 * fixed indicator line at the centre marking the value. Touch moves and fling positions add pixel
 * deltas to scrollOffset. applyScroll turns each whole tick width (tickSpacing × density pixels)
 * into one step of value and keeps the rest. On release or at the end of a fling, snapToTick
 * rounds what is left and clamps the value. onDraw places ticks outward from the centre using both
 * value and the leftover offset, so the ruler slides smoothly between steps.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

public class ScaleRulerView extends View {
    public float value = 50.0f;

    public ValueChangeListener valueListener;
    /**
     * This is the last x position in pixels, from a touch or from the scroller; snapToTick resets
     * it to 0, the start point of every fling.
     */
    public int lastTouchX;

    public Scroller scroller;
    public float density;

    /**
     * These are pixels not yet turned into whole steps; moving the finger left makes it positive
     * and raises the value.
     */
    public int scrollOffset;

    /**
     * 最大值
     */
    public float maxValue = 100.0f;

    /**
     * 主刻度间隔
     */
    public int majorTickInterval = 5;

    /**
     * 刻度间隔，两个刻度之间的间隔（单位dp）
     */
    public int tickSpacing = 6;

    public Paint tickPaint = new Paint();
    public Paint indicatorPaint = new Paint();
    /**
     * 比例尺 指定器 宽度
     */
    public int indicatorWidth = 8;

    /**
     * 刻度宽度
     */
    public int tickWidth = 4;

    /**
     * 比例尺 指定器 颜色
     */
    public String indicatorColor = "#e26526";

    /**
     * 刻度颜色
     */
    public String tickColor = "#E8E8E8";

    /**
     * Cached in onLayout for onDraw; both stay 0 until the first layout.
     */
    public int viewWidth;
    public int viewHeight;
    public VelocityTracker velocityTracker;
    public boolean touchEnabled = true;
    public int minFlingVelocity;

    public interface ValueChangeListener {
        void onValueChange(float value);
    }

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scroller = new Scroller(context);
        this.density = context.getResources().getDisplayMetrics().density;
        this.minFlingVelocity = ViewConfiguration.get(this.getContext()).getScaledMinimumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // The fling starts at x 0 right after snapToTick has set lastTouchX to 0, so the first
        // delta is measured from the fling's start. A rightward fling raises currX, makes the
        // delta negative and lowers the value, just as a rightward drag does.
        if (this.scroller.computeScrollOffset()) {
            if (this.scroller.getCurrX() == this.scroller.getFinalX()) {
                this.snapToTick();
            } else {
                int x = this.scroller.getCurrX();

                int offset = this.lastTouchX - x + this.scrollOffset;

                this.scrollOffset = offset;
                this.applyScroll();
                this.lastTouchX = x;
            }
        }
    }

    /**
     * 处理滑动滚动事件
     */
    public final void applyScroll() {
        // The cast truncates toward zero: with density 2 and spacing 6 a tick is 12 px, so an
        // offset of 30 gives 2 steps and leaves 6, and −30 gives −2 and leaves −6.
        int ticks = (int) ((float) this.scrollOffset / ((float) this.tickSpacing * this.density));
        if (Math.abs(ticks) > 0) {
            float scrollOffset = this.value + (float) ticks;
            this.value = scrollOffset;
            this.scrollOffset = (int) ((float) this.scrollOffset - (float) ticks * (float) this.tickSpacing * this.density);
            // 边界值
            boolean inRange = scrollOffset > 0.0F && this.value <= this.maxValue;
            if (!inRange) {
                this.value = this.value <= 0.0F ? 0.0F : this.maxValue;
                this.scrollOffset = 0;
                this.scroller.forceFinished(true);
            }
            // The listener is only notified while the major interval is the default 5.
            if (this.valueListener != null && this.majorTickInterval == 5) {
                this.valueListener.onValueChange(this.value);
            }
        }
        // The view redraws even when no whole step passed, since the leftover offset shifts the
        // ticks.
        postInvalidate();
    }

    /**
     * Rounds the pending scroll offset to whole ticks and clamps the value to [0, maxValue].
     */
    public final void snapToTick() {
        // Rounding to the nearest tick means a 7 px leftover on 12 px ticks adds one step, while 5
        // px adds none.
        int ticks = Math.round((float) this.scrollOffset / ((float) this.tickSpacing * this.density));
        this.value += (float) ticks;
        float snapped = Math.max(this.value, 0.0F);
        this.value = snapped;
        snapped = this.value;
        snapped = snapped > this.maxValue ? this.maxValue : snapped;
        this.value = snapped;
        this.lastTouchX = 0;
        this.scrollOffset = 0;
        if (this.valueListener != null && this.majorTickInterval == 5) {
            this.valueListener.onValueChange(snapped);
        }
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        tickPaint.setStrokeWidth(tickWidth);
        tickPaint.setColor(Color.parseColor(tickColor));
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(12.0F * this.density);
        textPaint.setColor(Color.parseColor("#999999"));
        float textWidth = Layout.getDesiredWidth("0", textPaint);
        // Each pass draws the tick index steps right and left of the centre; the distance grows by
        // two tick widths per pass, so the loop covers about twice the view width on each side.
        // The x checks skip ticks that fall off screen, and index 0 draws the centre tick twice.
        for (int index = 0, distance = 0; distance <= viewWidth * 4; distance = (int) ((float) distance + (float) (this.tickSpacing * 2) * this.density), ++index) {
            float x = (float) (viewWidth / 2 - this.scrollOffset) + (float) (index * this.tickSpacing) * this.density;
            if (x + (float) this.getPaddingRight() < (float) this.viewWidth) {
                float value = this.value;
                // No ticks are drawn past maxValue on the right or below 0 on the left.
                if (value + (float) index <= this.maxValue) {
                    float lineX;
                    float textY;
                    String label;
                    // Major and minor ticks use the same 12dp line; only a major tick can get a
                    // label.
                    if (((float) index + value) % (float) this.majorTickInterval == 0.0F) {
                        lineX = x;
                        canvas.drawLine(lineX, (float) this.getHeight(), lineX, (float) this.getHeight() - 12.0F * this.density, this.tickPaint);
                        value = this.value;
                        if (value + (float) index <= this.maxValue) {
                            // The label is the value divided by 10. With interval 5, 60 shows
                            // "6.0", while 55 gives "5.5", which ends in 5 and is skipped, so
                            // labels appear every 10 units.
                            label = String.valueOf((value + (float) index) / 10);
                            if (!label.endsWith("5")) {
                                textY = (float) (this.getHeight() / 3);
                                label = String.valueOf((this.value + (float) index) / 10);
                                // The text sits at one third of the height and is moved left by
                                // the width of one "0".
                                canvas.drawText(label, lineX - textWidth, textY, textPaint);
                            }
                        }
                    } else {
                        lineX = x;
                        canvas.drawLine(lineX, (float) this.getHeight(), lineX, (float) this.getHeight() - 12.0F * this.density, this.tickPaint);
                    }
                }
            }
            x = (float) (viewWidth / 2 - scrollOffset) - (float) (index * tickSpacing) * density;
            if (x > (float) this.getPaddingLeft()) {
                float value = this.value;
                if (value - (float) index >= 0.0F) {
                    float lineX;
                    float textY;
                    String label;
                    // This is the left-hand mirror of the branch above, counting down from the
                    // value.
                    if ((value - (float) index) % (float) this.majorTickInterval == 0.0F) {
                        lineX = x;
                        canvas.drawLine(lineX, (float) this.getHeight(), lineX, (float) this.getHeight() - 12.0F * this.density, this.tickPaint);
                        value = this.value;
                        if (value - (float) index >= 0.0F) {
                            label = String.valueOf((value - (float) index) / 10);
                            if (!label.endsWith("5")) {
                                textY = (float) (this.getHeight() / 3);
                                label = String.valueOf((this.value - (float) index) / 10);
                                canvas.drawText(label, lineX - textWidth, textY, textPaint);
                            }
                        }
                    } else {
                        lineX = x;
                        canvas.drawLine(lineX, (float) this.getHeight(), lineX, (float) this.getHeight() - 12.0F * this.density, this.tickPaint);
                    }
                }
            }
        }

        canvas.restore();
        canvas.save();
        this.indicatorPaint.setStrokeWidth(indicatorWidth);
        this.indicatorPaint.setColor(Color.parseColor(indicatorColor));
        // The indicator runs from half height to the bottom of the view at its horizontal centre.
        canvas.drawLine((float) (this.viewWidth / 2), (float) (this.viewHeight / 2), (float) (this.viewWidth / 2), (float) this.viewHeight, this.indicatorPaint);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // When touch is disabled, every event is refused, so no drag or fling can start.
        return this.touchEnabled ? super.dispatchTouchEvent(motionEvent) : false;
    }

    public float getValue() {
        return this.value;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.viewWidth = this.getWidth();
        this.viewHeight = this.getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }

        this.velocityTracker.addMovement(event);
        // These are the MotionEvent codes 0 down, 1 up, 2 move and 3 cancel; getAction keeps
        // pointer bits, so multi-touch pointer actions go to the default case.
        switch (action) {
            case 0:
                // Touching down stops any fling and drops its leftover, so the drag starts from
                // the value as it stands.
                this.scroller.forceFinished(true);
                this.lastTouchX = x;
                this.scrollOffset = 0;
                this.lastTouchX = x;
                return true;
            case 1:
            case 3:
                // The snap runs before the fling so that lastTouchX is 0, which matches the
                // fling's start x for computeScroll.
                this.snapToTick();
                // 1000 gives a velocity in pixels per second, compared with the system's minimum
                // fling speed.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                if ((float) Math.abs(xVelocity) > (float) this.minFlingVelocity) {
                    this.scroller.fling(0, 0, (int) xVelocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                }

                return false;
            case 2:
                // Moving from 200 to 170 adds 30 px, which is +2 steps with 6 px left over on 12
                // px ticks.
                this.scrollOffset += this.lastTouchX - x;
                this.applyScroll();
                this.lastTouchX = x;
                return true;
            default:
                this.lastTouchX = x;
                return true;
        }
    }

    public void setCanTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueListener = valueChangeListener;
    }
}
