/*
 * Holds final references to the layout's views, which the implementation's constructor hands in
 * after mapBindings. It also holds a public mClickListener that the implementation's
 * setClickListener fills and its executeBindings reads. Every view field is assigned once, by
 * argument position, in the constructor.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.AutoRecyclerView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

public abstract class ActivityInviteNewBinding extends ViewDataBinding {
    /**
     * Starts null. It is written by the implementation's setClickListener and read by its
     * executeBindings.
     */
    public View.OnClickListener mClickListener;
    public final Banner banner;
    public final NoMultiClickConstraintLayoutShort noMultiClickLayout;
    public final ImageFilterView backImage;
    public final LinearLayout qqLayout;
    public final LinearLayout savePhotoLayout;
    public final LinearLayout wxFriendLayout;
    public final LinearLayout wxTimelineLayout;
    public final AutoRecyclerView noticeRecycler;
    public final TextView incomeDescText;
    public final PingFangTextView ruleText;

            /**
             * The parameter order must match the casts in ActivityInviteNewBindingImpl's super
             * call, because fields are filled by position.
             */
            public ActivityInviteNewBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , Banner banner, ConstraintLayout clBottom, NoMultiClickConstraintLayoutShort noMultiClickLayout, ImageFilterView ifiTopBg, ImageView ivTopBg, NestedScrollView layoutOuter, LinearLayout llInviteButton, LinearLayout llInviteCode, LinearLayout llShare, LinearLayout llSave, AutoRecyclerView rvNotice, TextView tvIncomeDesc, TextView tvInviteTitle, PingFangTextView title, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.noMultiClickLayout = noMultiClickLayout;
        // Fields follow argument slots, not names. backImage holds ifiTopBg (bindings[1]) and
        // ruleText holds title (bindings[2]).
        this.backImage = ifiTopBg;
        // The four LinearLayouts arrive as bindings[6], [5], [4] and [7] in that order. So
        // qqLayout is slot 6, savePhotoLayout slot 5, wxFriendLayout slot 4 and wxTimelineLayout
        // slot 7.
        this.qqLayout = llInviteButton;
        this.savePhotoLayout = llInviteCode;
        this.wxFriendLayout = llShare;
        this.wxTimelineLayout = llSave;
        // noticeRecycler is slot 12 (R.id.rv_notice) and incomeDescText is slot 14
        // (R.id.tv_income_desc).
        this.noticeRecycler = rvNotice;
        this.incomeDescText = tvIncomeDesc;
        this.ruleText = title;
    }

    /**
     * Implementations store the listener and mark bit 0 dirty, so the next executeBindings() attaches it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
