/*
 * Places children in wrapped rows, using the same rule in two passes. onMeasure sizes each visible
 * child and adds up row widths and heights; onLayout then walks the children again in the same
 * order and sets their bounds. A child starts a new row when adding childSpacing and its margined
 * width would pass the inner width, unless it is the first child in its row. Item clicks are bound
 * to each child as it is added, or to all current children when the listener is set, and they
 * report the child's index at the moment of the click.
 */
package com.evsaro.common.widget.autoFlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child no longer
 * fits the width. Children keep their margins; childSpacing and rowSpacing add gaps between
 * children of a row and between rows.
 */
public class AutoFlowLayout extends ViewGroup {

    /**
     * This is the number of pixels between neighbours in a row; rowSpacing is rounded to whole
     * pixels when it is used.
     */
    public int childSpacing;
    public float rowSpacing;
    public OnItemClickListener onItemClickListener;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener hears clicks on the direct children, with the child's index.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindItemClick(getChildAt(i));
        }
    }

    public final void bindItemClick(View child) {
        // With no listener set, children keep whatever click listener they already had.
        if (onItemClickListener == null) {
            return;
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index is looked up at click time, so it follows children added or
                    // removed after binding. GONE children still count in it.
                    onItemClickListener.onItemClick(v, indexOfChild(v));
                }
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        bindItemClick(child);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width puts no limit on a row, so every child lands in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowGap = Math.round(rowSpacing);
        int x = 0;
        int rowHeight = 0;
        int itemsInRow = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full spec, so a child can be as wide as the whole
            // layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The itemsInRow check gives a child wider than maxWidth a row of its own instead of
            // leaving an empty row before it. With maxWidth 300, spacing 10 and three 120 px
            // children, x becomes 120, then 250; the third would give 380 > 300, so it wraps.
            if (itemsInRow > 0 && x + childSpacing + w > maxWidth) {
                usedWidth = Math.max(usedWidth, x);
                height += rowHeight + rowGap;
                x = 0;
                rowHeight = 0;
                itemsInRow = 0;
            }
            x += (itemsInRow > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
            itemsInRow++;
        }
        usedWidth = Math.max(usedWidth, x);
        // The last row adds its height with no rowGap after it.
        height += rowHeight;
        int wantedWidth = Math.max(usedWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int wantedHeight = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrapping test here must stay the same as in onMeasure. Otherwise children land on
        // rows that the measured height did not count.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int rowGap = Math.round(rowSpacing);
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        int itemsInRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (itemsInRow > 0 && x + childSpacing + w > maxWidth) {
                y += rowHeight + rowGap;
                x = 0;
                rowHeight = 0;
                itemsInRow = 0;
            }
            if (itemsInRow > 0) {
                x += childSpacing;
            }
            // Margins push the child's bounds in from its slot; w still includes them when x
            // advances.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
            itemsInRow++;
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams pass this check, so the casts in onMeasure and onLayout hold;
        // other params are converted by generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
