/*
 * Draws a divider dividerSize pixels thick after each attached RecyclerView child: below it for
 * HORIZONTAL orientation, to its right for VERTICAL. It reserves that space by setting the child's
 * bottom or right margin while drawing. The theme's listDivider drawable and a solid paint in the
 * given color are both drawn over the same rectangle, with the paint on top. onDraw and onDrawOver
 * both choose the draw method by orientation. drawLastDivider, false by default, decides whether
 * the last attached child gets a divider.
 */
package com.evsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {


    public static final int[] LIST_DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;

    public Paint dividerPaint;

    public int orientation;


    /**
     * Thickness in pixels; the constructor always overwrites this default of 2.
     */
    public int dividerSize = 2;


    public boolean drawLastDivider;

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int color) {
        // Only LinearLayoutManager.VERTICAL or HORIZONTAL is accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u53c2\u6570\uff01");
        }
        this.orientation = orientation;

        // Reads the theme's listDivider drawable and recycles the TypedArray at once. divider is
        // null if the theme defines none, and drawing then uses only the paint.
        final TypedArray ta = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        this.divider = ta.getDrawable(0);
        ta.recycle();

        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // This is true only for the last child when drawLastDivider is false: its margin is
            // cleared and the loop stops. For example, with 3 children and the flag off, children
            // 0 and 1 get dividers and child 2 gets none.
            if (!(drawLastDivider || i != childCount - 1)) {
                params.bottomMargin = 0;
                child.setLayoutParams(params);
                break;
            }

            // Setting the margin during drawing calls setLayoutParams, which requests a layout, so
            // the divider's space takes effect on the next pass.
            params.bottomMargin = dividerSize;
            child.setLayoutParams(params);

            // The divider runs from the child's bottom edge down dividerSize pixels, across the
            // parent's padded width. For example, a child ending at y=120 with size 2 gets the
            // band from 120 to 122.
            final int top = child.getBottom();
            final int bottom = top + dividerSize;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }

        }
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!(drawLastDivider || i != childCount - 1)) {
                params.rightMargin = 0;
                child.setLayoutParams(params);
                break;
            }

            params.rightMargin = dividerSize;
            child.setLayoutParams(params);

            // Here right is the child's right edge and left is that edge plus dividerSize, so the
            // rectangle goes from right to left. For example, a child ending at x=300 with size 2
            // gets 300 to 302, over the parent's padded height.
            final int right = child.getRight();
            final int left = right + dividerSize;

            if (divider != null) {
                divider.setBounds(right, top, left, bottom);
                divider.draw(canvas);
            }

            if (dividerPaint != null) {
                canvas.drawRect(right, top, left, bottom, dividerPaint);
            }

        }
    }

}
