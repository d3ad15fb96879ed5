package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the shop manage layout, with a pager, two image lists and save and back
 * buttons. mClickListener is its only bound value.
 */
public abstract class FragmentShopManageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * May be null. Subclasses decide which views receive it.
     */
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopBg;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivShopLogo;
    @NonNull
    public final android.widget.ImageView ivShopBgArrow;
    @NonNull
    public final android.widget.ImageView ivShopPhotoArrow;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShopImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBgImage;
    @NonNull
    public final android.widget.TextView tvShopTitle;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView btnSave;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView btnBack;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvTitle;
    @NonNull
    public final android.widget.TextView tvShopIntro;
    @NonNull
    public final android.widget.TextView tvShopPhoto;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopBg;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopLogo;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopName;
    @NonNull
    public final android.widget.TextView tvShopNotice;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPager;

    /**
     * Arguments are matched by position only. Views that share a type, such as the
     * ConstraintLayouts, ImageViews or RecyclerViews, would swap silently if this order changed
     * without the subclass call.
     */
    public FragmentShopManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clShopInput
        , androidx.constraintlayout.widget.ConstraintLayout clShopName
        , androidx.constraintlayout.widget.ConstraintLayout clShopPhoto
        , androidx.constraintlayout.widget.ConstraintLayout clShopBg
        , com.google.android.material.imageview.ShapeableImageView ivShopLogo
        , android.widget.ImageView ivShopBgArrow
        , android.widget.ImageView ivShopPhotoArrow
        , androidx.core.widget.NestedScrollView scrollContent
        , androidx.recyclerview.widget.RecyclerView rvShopImage
        , androidx.recyclerview.widget.RecyclerView rvBgImage
        , android.widget.TextView tvShopTitle
        , com.evsaro.android.dd.expansion.widget.NoMultiClickTextView btnSave
        , com.evsaro.android.dd.expansion.widget.NoMultiClickTextView btnBack
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvTitle
        , android.widget.TextView tvShopIntroTitle
        , android.widget.TextView tvShopIntro
        , android.widget.TextView tvShopPhotoTitle
        , android.widget.TextView tvShopPhoto
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopBg
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopLogo
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopName
        , android.widget.TextView tvShopNotice
        , androidx.viewpager2.widget.ViewPager2 vpPager
        ) {
        // The local field count goes to the parent unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clShopInput = clShopInput;
        this.clShopName = clShopName;
        this.clShopPhoto = clShopPhoto;
        this.clShopBg = clShopBg;
        this.ivShopLogo = ivShopLogo;
        this.ivShopBgArrow = ivShopBgArrow;
        this.ivShopPhotoArrow = ivShopPhotoArrow;
        this.scrollContent = scrollContent;
        this.rvShopImage = rvShopImage;
        this.rvBgImage = rvBgImage;
        this.tvShopTitle = tvShopTitle;
        this.btnSave = btnSave;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.tvShopIntro = tvShopIntro;
        this.tvShopPhoto = tvShopPhoto;
        this.tvShopBg = tvShopBg;
        this.tvShopLogo = tvShopLogo;
        this.tvShopName = tvShopName;
        this.tvShopNotice = tvShopNotice;
        this.vpPager = vpPager;
    }
    /**
     * Implementations must accept null, as the annotation declares.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
