/*
 * Caps a scroll container's height by its content. Each child is measured at its natural height,
 * and the tallest one is converted to dp. The view is then forced to 220 dp when the content is
 * taller and to 75 dp when it is shorter. Content between those two bounds is measured normally by
 * ScrollView.
 */
package com.evsaro.android.dd.expansion.view.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import util.DisplayUtils;

public class SkuMaxHeightScrollView extends ScrollView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each child report its full content height instead of one
            // clipped to the space offered.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        float heightInDp = -1f;
        if(null != getContext()){
            heightInDp = height / getContext().getResources().getDisplayMetrics().density;
        }
        int onWidthMeasureSpec;
        // For example, 300 dp of content gives a 220 dp box that scrolls, and 40 dp of content
        // still gives a 75 dp box; onWidthMeasureSpec holds that height in pixels.
        if (heightInDp > 220) {
            onWidthMeasureSpec = DisplayUtils.dp2px(getContext(), 220);
        } else if (heightInDp < 75) {
            onWidthMeasureSpec = DisplayUtils.dp2px(getContext(), 75);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(width, onWidthMeasureSpec);
    }

    public SkuMaxHeightScrollView(Context context) {
        super(context);
    }

    public SkuMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
