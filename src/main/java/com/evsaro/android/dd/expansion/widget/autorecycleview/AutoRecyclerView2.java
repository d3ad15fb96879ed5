/*
 * Shows up to three image URLs as a RecyclerView that ignores all touch input. setImgAdapter
 * builds a fresh ImgAdapter from a URL list, copies at most the first three entries into it, and
 * stores that same count as the adapter's visibleCount and baseZ and as imageCount; ImgAdapter
 * uses these values to order item elevation. Creating the view also creates scrollTask, whose
 * constructor installs a DefaultItemAnimator with a 1000 ms add duration and a 500 ms remove
 * duration on the view.
 */
package com.evsaro.android.dd.expansion.widget.autorecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AutoRecyclerView2 extends RecyclerView {
    public static final int INITIAL_INDEX = 0;
    public ImgAdapter imgAdapter;
    public int imageCount;
    /**
     * Built during field initialization, after super() and before any constructor body, so the
     * item animator is set on every instance whichever constructor is used.
     */
    public final WeakScrollTask scrollTask = new WeakScrollTask(this);
    public static class WeakScrollTask implements Runnable {
        /**
         * Held weakly so a pending task does not keep the view alive; run checks it for null
         * before use.
         */
        public final WeakReference<AutoRecyclerView2> viewRef;

        public WeakScrollTask(AutoRecyclerView2 view) {
            viewRef = new WeakReference<>(view);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000L);
            itemAnimator.setRemoveDuration(500L);
            viewRef.get().setItemAnimator(itemAnimator);
        }

        @Override
        public void run() {
            AutoRecyclerView2 view = viewRef.get();
            if (view != null) {
                int index = INITIAL_INDEX;
            }
        }
    }

    public AutoRecyclerView2(Context context) {
        super(context);
    }

    public AutoRecyclerView2( Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView2( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true without calling super consumes every touch event here, so neither the list
     * nor its items ever receive touches or scroll by finger.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //disabled by touch
        return true;
    }

    public void setImgAdapter(List<String> urls) {
        ImgAdapter adapter = new ImgAdapter(getContext());
        // A null list leaves the adapter empty and imageCount unchanged, but the empty adapter is
        // still installed below.
        if (urls != null) {
            // Example: five URLs give a copy of entries 0 to 2, with visibleCount, baseZ and
            // imageCount all 3; two URLs give 2 for each.
            if (urls.size() > 3) {
                List<String> subList = urls.subList(0, 3);
                adapter.urls = new ArrayList<>(subList);
                adapter.visibleCount = 3;
                adapter.baseZ = 3;
                imageCount = 3;
            } else {
                adapter.urls = new ArrayList<>(urls);
                adapter.visibleCount = urls.size();
                adapter.baseZ = urls.size();
                imageCount = urls.size();
            }
        }
        setAdapter(adapter);
        this.imgAdapter = adapter;
        // Keeps the caller's full list, not the capped copy, so it can hold more than three
        // entries or be null.
        this.imageUrls = urls;
    }

    public List<String> imageUrls;
}
