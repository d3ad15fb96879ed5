package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-size image viewer. A multi-touch gesture on a zoomable page can hand the
 * pager a pointer index it no longer knows; that event is dropped instead of crashing.
 */
public class ImageOriginViewPager extends ViewPager {

    public ImageOriginViewPager(Context context) {
        super(context);
    }

    public ImageOriginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
