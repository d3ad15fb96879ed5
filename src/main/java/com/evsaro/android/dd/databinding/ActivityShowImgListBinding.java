/*
 * Base binding for the image-list viewer layout. It exposes the count text, save text, close
 * image, top view and ViewPager as final fields, and it declares no variables and no click
 * listener setter.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.ImageOriginViewPager;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityShowImgListBinding extends ViewDataBinding {
    public final TextView countText;
    public final PingFangTextView saveText;
    public final ImageView closeImage;
    public final View topView;
    /**
     * Receives the view the subclass maps from the viewpager id.
     */
    public final ImageOriginViewPager viewPager;

    public ActivityShowImgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText, ImageView closeImage
        , PingFangTextView saveText, ConstraintLayout toolbarLayout
        , View topView, ImageOriginViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.saveText = saveText;
        this.closeImage = closeImage;
        this.topView = topView;
        this.viewPager = viewPager;
    }
}
