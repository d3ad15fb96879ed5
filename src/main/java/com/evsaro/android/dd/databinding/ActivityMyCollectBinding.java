/*
 * Gives typed access to a back button, a tab indicator and a ViewPager2, and declares
 * setClickListener for a subclass to implement.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
    public final androidx.constraintlayout.utils.widget.ImageFilterView backButton;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until the subclass's setClickListener stores a listener.
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * clIndicator is accepted as the first view but not stored, so it has no field; the other
     * three are kept in order.
     */
    public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clIndicator
        , androidx.constraintlayout.utils.widget.ImageFilterView backButton
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
