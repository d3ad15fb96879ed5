// Stand-in for marqueen's MarqueeView (library not served): a ViewFlipper that cycles through a MarqueeFactory's item views, each sliding up into place.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overrides any android:flipInterval given in the layout XML, which ViewFlipper's
        // constructor has just read.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.setAttachedToMarqueeView(this);
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
