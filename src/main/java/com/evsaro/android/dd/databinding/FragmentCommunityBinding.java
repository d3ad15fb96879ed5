/*
 * Holds the community screen's views as final fields and declares setClickListener, whose
 * implementation stores the listener in mClickListener for its binding pass. The constructor
 * forwards its first three arguments to ViewDataBinding and stores the views it receives by
 * position.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.evsaro.common.widget.marqueeview.MarqueeView;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView ivFirstAction;

    public final ImageView ivSecondAction;

    public final MarqueeView searchHintView;

    public final PingFangTextView tvAction;

    public final View originTopView;

    public final ViewPager2 viewPager;

    /**
     * Written by the subclass's setClickListener and read when bindings execute.
     */
    public View.OnClickListener mClickListener;

    /**
     * Arguments are matched by position, so the caller must pass the views in exactly this order
     * and with these types.
     */
    public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, ImageView ivFestiveBg,
                                       ImageView ivFirstAction, ImageView ivSecondAction,
                                       MarqueeView searchHintView, PingFangTextView tvAction, View originTopView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFirstAction = ivFirstAction;
        this.ivSecondAction = ivSecondAction;
        this.searchHintView = searchHintView;
        this.tvAction = tvAction;
        this.originTopView = originTopView;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
