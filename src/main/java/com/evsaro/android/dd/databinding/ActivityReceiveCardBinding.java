/*
 * Abstract Data Binding base for the receive-card screen. It keeps three of the four views its
 * constructor receives as public final fields and declares the click-listener setter that a
 * subclass must supply.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReceiveCardBinding extends ViewDataBinding {
    /**
     * Null here. ActivityReceiveCardBindingImpl.setClickListener writes it before asking for a
     * rebind.
     */
    public android.view.View.OnClickListener mClickListener;

    public final androidx.constraintlayout.utils.widget.ImageFilterView filterImage;

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityReceiveCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clIndicator,
            androidx.constraintlayout.utils.widget.ImageFilterView filterImage,
            net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
            androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // clIndicator is accepted in the argument list but kept in no field of this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
