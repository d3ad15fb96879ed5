// Stand-in for FlyJingFish's GradientTextView (library not served): a TextView; the code sets no gradient colours on it, so it draws its text plainly.
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
