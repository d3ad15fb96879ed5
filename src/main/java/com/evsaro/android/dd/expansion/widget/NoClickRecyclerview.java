/*
 * RecyclerView that refuses every touch: dispatchTouchEvent returns false without calling super,
 * so neither the list nor its items see touches. Touch scrolling and item clicks therefore stop,
 * and the parent treats each gesture as unhandled.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoClickRecyclerview extends RecyclerView {
    public NoClickRecyclerview(Context context) {
        super(context);
    }

    public NoClickRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
