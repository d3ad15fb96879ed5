package com.evsaro.common.widget.autoFlowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout that holds the pieces of a fill-in sentence (fixed texts and edit fields), so
 * the sentence wraps like running text.
 */
public class AutoFlowLayoutEditText extends AutoFlowLayout {

    public AutoFlowLayoutEditText(Context context) {
        super(context);
    }

    public AutoFlowLayoutEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
