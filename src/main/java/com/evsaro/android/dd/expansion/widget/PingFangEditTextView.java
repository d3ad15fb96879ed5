package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evsaro.android.dd.expansion.app.BaseApplication;

/**
 * An edit text in the app's PingFang typeface (loaded by BaseApplication at start). Without the
 * application or its font the default typeface stays.
 */
public class PingFangEditTextView extends AppCompatEditText {

    public PingFangEditTextView(Context context) {
        super(context);
        applyPingFang();
    }

    public PingFangEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPingFang();
    }

    /**
     * Keeps the style (bold, italic) the layout gave the text.
     */
    public final void applyPingFang() {
        BaseApplication app = BaseApplication.instance2;
        if (app != null && app.pingFangFont != null) {
            Typeface current = getTypeface();
            setTypeface(app.pingFangFont, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }
}
