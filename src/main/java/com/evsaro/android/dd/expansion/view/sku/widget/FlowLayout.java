package com.evsaro.android.dd.expansion.view.sku.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayout;

/**
 * The rows of option values of one SKU attribute, with set gaps between options and rows.
 */
public class FlowLayout extends AutoFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(float rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }
}
