// Stand-in for SmartRefreshLayout 1.x's SmartUtil (library not served): whether a content view (or the child under the touch) is at its top or bottom edge, and which child a touch falls in.
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public class SmartUtil {

    /** True when the view cannot scroll up; with a touch point, the child under it decides. */
    public static boolean canRefresh(View targetView, PointF touch) {
        if (targetView.canScrollVertically(-1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && touch != null) {
            View child = childUnder((ViewGroup) targetView, touch);
            if (child != null) {
                return descend((ViewGroup) targetView, child, touch, true, false);
            }
        }
        return true;
    }

    /**
     * True when the view cannot scroll down; with a touch point, the child under it decides. Content
     * that does not fill the view counts as at its bottom only when contentFull is true.
     */
    public static boolean canLoadMore(View targetView, PointF touch, boolean contentFull) {
        if (targetView.canScrollVertically(1) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (targetView instanceof ViewGroup && touch != null && !isScrollableView(targetView)) {
            View child = childUnder((ViewGroup) targetView, touch);
            if (child != null) {
                return descend((ViewGroup) targetView, child, touch, false, contentFull);
            }
        }
        return contentFull || targetView.canScrollVertically(-1);
    }

    /** Whether the view scrolls its own content (lists, scroll views, web views, nested scrolling views). */
    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    /**
     * Whether (x, y) in the group's coordinates falls in the visible child; if so, outLocalPoint (when
     * given) gets the offset that moves the point into the child's coordinates.
     */
    public static boolean isTransformedTouchPointInView(ViewGroup group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return inView;
    }

    // The topmost child (last drawn) under the touch, or null.
    private static View childUnder(ViewGroup group, PointF touch) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (isTransformedTouchPointInView(group, child, touch.x, touch.y, null)) {
                return child;
            }
        }
        return null;
    }

    // Asks the child with the touch moved into its coordinates, then moves the touch back.
    private static boolean descend(ViewGroup group, View child, PointF touch, boolean top, boolean contentFull) {
        PointF offset = new PointF();
        isTransformedTouchPointInView(group, child, touch.x, touch.y, offset);
        touch.offset(offset.x, offset.y);
        boolean can = top ? canRefresh(child, touch) : canLoadMore(child, touch, contentFull);
        touch.offset(-offset.x, -offset.y);
        return can;
    }
}
