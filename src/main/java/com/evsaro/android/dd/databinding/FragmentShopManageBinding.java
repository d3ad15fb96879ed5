/*
 * Declares final references to the views of a shop management layout, and a nullable click
 * listener for a subclass to apply. The views include tab containers, a scroll area, two
 * RecyclerViews, a ViewPager2 and several text views. The constructor assigns the fields by
 * argument position, and most fields take a parameter with a different name. The view a field
 * holds depends on where the caller places it in the argument list.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentShopManageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Starts null. Nothing in this class writes it, so it changes only through code outside this
     * class, such as a setClickListener implementation.
     */
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeftTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRightTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSave;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivShopLogo;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.ImageView ivTopTabBg;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShopImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCardTools;
    @NonNull
    public final android.widget.TextView tvBasicInfoTitle;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView tvCardEdit;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView tvCardPreview;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvCardShopIntro;
    @NonNull
    public final android.widget.TextView tvCardShopName;
    @NonNull
    public final android.widget.TextView tvCardToolsTitle;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvGuide;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvSave;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShare;
    @NonNull
    public final android.widget.TextView tvToolsTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPager;

    /**
     * Argument order is the contract with the caller; the field each view lands in is fixed by its
     * position here.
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
        super(_bindingComponent, _root, _localFieldCount);
        // clContent holds the second view argument, named clShopInput.
        this.clContent = clShopInput;
        // The tab containers take the parameters named clShopName and clShopPhoto, in that order.
        this.clLeftTab = clShopName;
        this.clRightTab = clShopPhoto;
        // clSave holds the argument named clShopBg.
        this.clSave = clShopBg;
        this.ivShopLogo = ivShopLogo;
        // Both top images come from the arrow parameters: ivTopBg from ivShopBgArrow, and
        // ivTopTabBg from ivShopPhotoArrow.
        this.ivTopBg = ivShopBgArrow;
        this.ivTopTabBg = ivShopPhotoArrow;
        this.scrollContent = scrollContent;
        this.rvShopImage = rvShopImage;
        // rvCardTools holds the second RecyclerView argument, named rvBgImage.
        this.rvCardTools = rvBgImage;
        // tvBasicInfoTitle holds the argument named tvShopTitle.
        this.tvBasicInfoTitle = tvShopTitle;
        // The two NoMultiClickTextView arguments go by position: btnSave becomes tvCardEdit and
        // btnBack becomes tvCardPreview.
        this.tvCardEdit = btnSave;
        this.tvCardPreview = btnBack;
        // tvCardShopIntro holds the argument named tvTitle.
        this.tvCardShopIntro = tvTitle;
        // tvCardShopName takes the parameter named tvShopIntro, and tvCardToolsTitle takes the one
        // named tvShopPhoto.
        this.tvCardShopName = tvShopIntro;
        this.tvCardToolsTitle = tvShopPhoto;
        // tvGuide, tvSave and tvShare take the parameters named tvShopBg, tvShopLogo and
        // tvShopName, in that order.
        this.tvGuide = tvShopBg;
        this.tvSave = tvShopLogo;
        this.tvShare = tvShopName;
        // tvToolsTitle holds the argument named tvShopNotice.
        this.tvToolsTitle = tvShopNotice;
        this.vpPager = vpPager;
    }
    /**
     * Declared here so callers holding this type can set the listener; storing it and rebinding
     * are left to the concrete subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
