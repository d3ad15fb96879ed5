/*
 * Abstract binding for the search home screen. It takes eight views in a fixed order, keeps six of
 * them as public final fields, and leaves setClickListener to a subclass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchHomeBinding extends ViewDataBinding {
    /**
     * Written by ActivitySearchHomeBindingImpl.setClickListener and read by its executeBindings.
     * It is null before that.
     */
    public android.view.View.OnClickListener mClickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout indicatorLayout;

    public final com.evsaro.android.dd.expansion.widget.PingFangEditTextView searchEdit;

    public final androidx.constraintlayout.utils.widget.ImageFilterView searchBack;

    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    /**
     * Holds the cancelText argument, which is bindings[3] in ActivitySearchHomeBindingImpl.
     */
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView searchText;

    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivitySearchHomeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout indicatorLayout,
            com.evsaro.android.dd.expansion.widget.PingFangEditTextView searchEdit,
            androidx.constraintlayout.utils.widget.ImageFilterView searchBack,
            androidx.constraintlayout.utils.widget.ImageFilterView searchIcon,
            net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
            com.gongwen.marqueen.MarqueeView searchHintView,
            com.evsaro.android.dd.expansion.widget.PingFangTextView cancelText,
            androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // searchIcon and searchHintView are accepted as parameters but stored in no field, so a
        // subclass must still pass them in their place in the order.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.searchEdit = searchEdit;
        this.searchBack = searchBack;
        this.magicIndicator = magicIndicator;
        this.searchText = cancelText;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
