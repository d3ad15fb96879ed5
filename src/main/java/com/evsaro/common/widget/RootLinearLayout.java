/*
 * Saves the left, top and right system window insets into insets, then zeroes those sides before
 * passing the Rect to LinearLayout. The base handling therefore sees no inset on those sides,
 * while callers can still read the saved values through getInsets. The bottom inset is neither
 * stored nor cleared, so slot 3 stays 0.
 */
package com.evsaro.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLinearLayout extends LinearLayout {
    public int[] insets = new int[4];

    public RootLinearLayout(Context context) {
        super(context);
    }

    public RootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    public final int[] getInsets() {
        return insets;
    }
}
