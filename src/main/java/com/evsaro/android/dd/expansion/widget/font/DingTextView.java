/*
 * Picks the font from XML. When attributes are given, the first entry of StyleableAttrs.cardAttrs
 * chooses between the regular and medium fonts held by BaseApplication.instance2. The one-argument
 * constructor skips this and keeps the default typeface.
 */
package com.evsaro.android.dd.expansion.widget.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsaro.android.dd.expansion.app.BaseApplication;

import res.styleables.StyleableAttrs;

public class DingTextView extends AppCompatTextView {

    public DingTextView(Context context) {
        super(context);
    }

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(context, attrs);
    }

    public DingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontAttributes(context, attrs);
    }

    public final void applyFontAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.cardAttrs);
            Typeface typeface;

            // Defaults to 1, so a missing attribute gives the medium font. A value of 0 gives the
            // regular font, and any other value leaves the typeface set by the superclass.
            int fontWeight = array.getInteger(0, 1);
            if (fontWeight == 0) {
                typeface = BaseApplication.instance2.dinRegularFont;
                setTypeface(typeface);
            } else if (fontWeight == 1) {
                typeface = BaseApplication.instance2.dinMediumFont;
                setTypeface(typeface);
            }
            array.recycle();
        }
    }

}
