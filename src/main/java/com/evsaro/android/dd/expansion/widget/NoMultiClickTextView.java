package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that ignores a click coming less than 1000 ms after the last one it let through.
 */
public class NoMultiClickTextView extends AppCompatTextView {

    private final ClickGate clickGate = new ClickGate(1000);

    public NoMultiClickTextView(Context context) {
        super(context);
    }

    public NoMultiClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        return clickGate.pass() && super.performClick();
    }
}
