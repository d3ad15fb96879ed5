/*
 * Base binding for the splash layout, keeping the background and logo images as final fields. It
 * declares an abstract setClickListener, which ActivitySplashBindingImpl implements with an empty
 * body.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final ImageFilterView bgImage;
    public final ImageFilterView logoImage;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView bgImage
        , ImageFilterView logoImage
        , RelativeLayout llLayout, ConstraintLayout sourceSplashLayout
        , FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.logoImage = logoImage;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
