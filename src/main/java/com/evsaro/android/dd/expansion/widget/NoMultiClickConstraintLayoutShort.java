package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that ignores a click coming less than 500 ms (a short interval) after the
 * last one it let through.
 */
public class NoMultiClickConstraintLayoutShort extends ConstraintLayout {

    private final ClickGate clickGate = new ClickGate(500);

    public NoMultiClickConstraintLayoutShort(Context context) {
        super(context);
    }

    public NoMultiClickConstraintLayoutShort(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        return clickGate.pass() && super.performClick();
    }
}
