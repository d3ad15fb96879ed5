/*
 * Scrolls a list by itself and can block touch. A Runnable moves the list 2 px along one axis
 * every 50 ms and reposts itself while two flags stay true. A separate switch decides whether any
 * touch reaches the list at all.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 可自动滑动的recyclerView
 */
public class AutoRecyclerView extends RecyclerView {

    public static class AutoScrollTask implements Runnable {

        /**
         * A weak reference keeps a pending callback from holding the view in memory; once the view
         * is collected, run does nothing and the chain ends.
         */
        public final WeakReference<AutoRecyclerView> viewRef;

        public AutoScrollTask(AutoRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoRecyclerView view = viewRef.get();
            // Clearing either flag stops the chain at its next run; the first run has to be posted
            // from outside with both flags set.
            if (view != null && view.autoScrollEnabled && view.autoScrollRunning) {
                if (viewRef.get().horScroll) {
                    view.scrollBy(2, 0);
                } else {
                    view.scrollBy(0, 2);
                }

                view.postOnAnimationDelayed(view.scrollTask, 50);
            }
        }
    }

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean canTouch = true;

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean horScroll;

    public void setHorScroll(boolean horScroll) {
        this.horScroll = horScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // super is never called, so neither the list nor its items receive touches; the return
        // value only tells the parent whether the event was handled.
        return canTouch;
    }

    public final AutoScrollTask scrollTask = new AutoScrollTask(this);

    public boolean autoScrollEnabled;

    public boolean autoScrollRunning;

}
