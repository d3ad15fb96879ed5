package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A image view that ignores a click coming less than 1000 ms after the last one it let through.
 */
public class NoMultiClickImageView extends AppCompatImageView {

    private final ClickGate clickGate = new ClickGate(1000);

    public NoMultiClickImageView(Context context) {
        super(context);
    }

    public NoMultiClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        return clickGate.pass() && super.performClick();
    }
}
