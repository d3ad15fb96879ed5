/*
 * Turns horizontal swipes over a calendar list into month changes. dispatchTouchEvent records
 * where a touch starts, judges the swipe when it ends, moves curTime one month back or forward,
 * and reports the new month to the listener as a year-month string. Swiping only works after
 * setSlideEnable(true) and a setCurTime call with a non-zero time. The event is always passed on
 * to RecyclerView, so normal scrolling still happens.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public class CalendarRecycleView extends RecyclerView {
    public boolean slideEnable;
    public OnSlideListener slideListener;

    /**
     * Set in every constructor because it is final; it is the platform's minimum distance, in
     * pixels, for a move to count as a drag.
     */
    public final float touchSlop;
    public float downX, downY;
    public long curTime;//当前显示的月份

    public CalendarRecycleView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CalendarRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CalendarRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (slideEnable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();

                    // Stops the parent from taking over the gesture, so the end of the swipe
                    // reaches this view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = ev.getX();
                    float upY = ev.getY();
                    float distanceY = Math.abs(downY - upY);
                    // A right swipe must be longer horizontally than vertically and go beyond the
                    // touch slop; a left swipe cannot also pass this test, so at most one month
                    // change happens per gesture.
                    if ((upX - downX) > distanceY && (upX - downX) > touchSlop) {
                        if (curTime != 0) {
                            //右滑，切换到上个月
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(curTime);
                            // Calendar.MONTH is zero-based, hence the +1 below. Going back from
                            // January wraps to December of the previous year, which is reported as
                            // "…-12". A day that does not exist in the new month is moved to that
                            // month's last day.
                            calendar.add(Calendar.MONTH, -1);
                            int curYear = calendar.get(Calendar.YEAR);
                            int curMonth = calendar.get(Calendar.MONTH) + 1;
                            curTime = calendar.getTimeInMillis();
                            if (null != slideListener) {
                                slideListener.onSlide(0, curYear + "-" + padTwoDigits(curMonth));
                            }
                        }
                    }
                    if ((downX - upX) > distanceY && (downX - upX) > touchSlop) {
                        if (curTime != 0) {
                            //左滑，切换到下个月
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(curTime);
                            calendar.add(Calendar.MONTH, 1);
                            int curYear = calendar.get(Calendar.YEAR);
                            int curMonth = calendar.get(Calendar.MONTH) + 1;
                            curTime = calendar.getTimeInMillis();
                            if (null != slideListener) {
                                slideListener.onSlide(1, curYear + "-" + padTwoDigits(curMonth));
                            }
                        }
                    }
                    // Hands interception back to the parent once the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only called with months 1 to 12: 3 becomes "03" and 11 stays "11".
     */
    public final String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    public interface OnSlideListener {
        /**
         * 滑动完成
         *
         * @param direction 切换方向，0为上个月/1为下个月
         * @param date      格式yyyy-mm
         */
        void onSlide(int direction, String date);
    }

    public void setSlideEnable(boolean slideEnable) {
        this.slideEnable = slideEnable;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }
}
