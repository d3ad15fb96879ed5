/*
 * Holds typed references to 33 views of one layout, plus a click handler, and declares
 * setClickHandler for subclasses. The constructor receives 47 views in a fixed order and keeps 33
 * of them as public final fields. Several fields take an argument with a different name, so the
 * assignments in the body, not the parameter names, decide which view each field holds.
 * FragmentMineBindingImpl passes the views from its bindings array and applies mClickHandler to
 * eleven of them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final ConstraintLayout layoutInData;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageFilterView settingIcon;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final LinearLayout linkOne;
    @NonNull
    public final LinearLayout linkTwo;
    @NonNull
    public final RecyclerView commonFuncList;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final PingFangTextView flowMoreText;
    @NonNull
    public final PingFangTextView idText;
    @NonNull
    public final DingTextView todayCountText;
    @NonNull
    public final DingTextView totalCountText;
    @NonNull
    public final DingTextView yesterdayCountText;
    @NonNull
    public final DingTextView commissionText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final DingTextView personCountText;
    @NonNull
    public final DingTextView inviteTotalText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView vipOpenText;
    @NonNull
    public final TextView vipText;
    @NonNull
    public final TextView vipDateText;
    @NonNull
    public final PingFangTextView vipHintText;
    @NonNull
    public final View rowOne;
    @NonNull
    public final View rowTwo;
    @NonNull
    public final View rowThree;
    @NonNull
    public final View rowFour;
    @NonNull
    public final View rowFive;
    @NonNull
    public final View rowSix;
    /**
     * Not set by the constructor, so it is null until setClickHandler runs;
     * FragmentMineBindingImpl reads it in executeBindings.
     */
    public View.OnClickListener mClickHandler;

    /**
     * Some parameters are not stored and cannot be reached through this binding: clCommonFunc,
     * idLabel, tv1 to tv3, tvInDataTitle, the hint text views, inviteTitleText and toolTitleLabel.
     * Callers must pass views in this exact order, because swapping two arguments of the same type
     * compiles but wires the wrong views.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clCommonFunc, ConstraintLayout clInData, ConstraintLayout layoutOne, ConstraintLayout layoutTwo
            , ShapeableImageView avatarImage, PingFangTextView idLabel, ImageFilterView ivSetting
            , View lineData1, View lineData2, View lineData3, View lineData4
            , LinearLayout linkOne, LinearLayout linkTwo, RecyclerView rvCommonFunc, MarqueeView simpleMarqueeView
            , PingFangTextView tv1, PingFangTextView tv2, PingFangTextView tv3, PingFangTextView openText, PingFangTextView idText
            , TextView tvInDataTitle, DingTextView todayCountText, PingFangTextView todayHintText
            , DingTextView totalCountText, PingFangTextView totalHintText
            , DingTextView yesterdayCountText, PingFangTextView yesterdayHintText
            , DingTextView commissionText, PingFangTextView commissionHintText
            , LottieAnimationView animationView
            , DingTextView personCountText, PingFangTextView personHintText
            , TextView inviteTitleText, DingTextView inviteTotalText, PingFangTextView inviteTotalHintText
            , TextView nameText, TextView vipOpenText, TextView toolTitleLabel, TextView toolTitleText, TextView vipDateText, PingFangTextView vipHintText
            , View rowOne, View rowTwo, View rowThree, View rowFour, View rowFive, View rowSix) {
        // _localFieldCount sets how many observable fields ViewDataBinding can track for this
        // binding; FragmentMineBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutInData = clInData;
        this.avatarImage = avatarImage;
        this.settingIcon = ivSetting;
        this.dividerOne = lineData1;
        this.dividerTwo = lineData2;
        this.dividerThree = lineData3;
        this.dividerFour = lineData4;
        this.linkOne = linkOne;
        this.linkTwo = linkTwo;
        this.commonFuncList = rvCommonFunc;
        this.marqueeView = simpleMarqueeView;
        // flowMoreText comes from openText, a tagged view that receives the click handler, while
        // vipOpenText is filled from a separate view.
        this.flowMoreText = openText;
        this.idText = idText;
        this.todayCountText = todayCountText;
        this.totalCountText = totalCountText;
        this.yesterdayCountText = yesterdayCountText;
        this.commissionText = commissionText;
        // FragmentMineBindingImpl fills this from the slot for id tv_invite_merchants, so that
        // view must be a LottieAnimationView in the layout or the cast fails.
        this.animationView = animationView;
        this.personCountText = personCountText;
        this.inviteTotalText = inviteTotalText;
        this.nameText = nameText;
        this.vipOpenText = vipOpenText;
        // vipText is filled from toolTitleText, which FragmentMineBindingImpl takes from the view
        // with id tv_vip.
        this.vipText = toolTitleText;
        this.vipDateText = vipDateText;
        this.vipHintText = vipHintText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
    }
    /**
     * The implementation stores the listener and schedules a rebind so that it reaches the views;
     * null is allowed by the annotation.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
}
