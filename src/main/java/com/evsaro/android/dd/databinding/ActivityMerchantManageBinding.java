/*
 * Gives typed access to the views of one layout and declares setClickListener for a subclass to
 * implement. The subclass's constructor supplies the views, and its binding pass applies
 * mClickListener to them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerchantManageBinding extends ViewDataBinding {
    public final com.hjq.shape.layout.ShapeConstraintLayout shapeLayout;
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickLayout;
    public final com.evsaro.android.dd.expansion.widget.PingFangEditTextView searchEdit;
    public final androidx.constraintlayout.utils.widget.ImageFilterView backButton;
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView actionText;
    public final TextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setClickListener runs. The subclass reads it only when its dirty flags say so, so
     * assigning it directly without the flag is not applied until something else triggers a
     * rebind.
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * Eleven views come in by position, but searchIcon, topBgImage and inviteText are not stored,
     * so only the other eight are reachable through fields.
     */
    public ActivityMerchantManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout shapeLayout
        , com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickLayout
        , com.evsaro.android.dd.expansion.widget.PingFangEditTextView searchEdit
        , androidx.constraintlayout.utils.widget.ImageFilterView backButton
        , androidx.constraintlayout.utils.widget.ImageFilterView searchIcon
        , android.widget.ImageView topBgImage
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.TextView inviteText
        , com.evsaro.android.dd.expansion.widget.PingFangTextView actionText
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeLayout = shapeLayout;
        this.noMultiClickLayout = noMultiClickLayout;
        this.searchEdit = searchEdit;
        this.backButton = backButton;
        this.magicIndicator = magicIndicator;
        this.actionText = actionText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
