/*
 * Text view that switches between two application-wide DIN typefaces according to an integer
 * attribute read from the layout.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsaro.android.dd.expansion.app.BaseApplication;

import res.styleables.StyleableAttrs;

public class DingTextView extends AppCompatTextView {

    /**
     * This constructor never calls applyFont, so views built in code keep the default typeface.
     */
    public DingTextView(Context context) {
        super(context);

    }

    public DingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public DingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context, attrs);
    }

    public final void applyFont(Context context, AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.cardAttrs);
            // Index 0 of cardAttrs picks the font: 0 gives regular, 1 or a missing attribute gives
            // medium, and any other value keeps the current typeface.
            int ordinal = a.getInteger( 0, 1);
            if(ordinal==0){
                setTypeface(BaseApplication.instance2.dinRegularFont);
            }else if(ordinal==1){
                setTypeface(BaseApplication.instance2.dinMediumFont);

            }
            a.recycle();
        }
    }
}
