/*
 * Declares final references to the containers, images, lists and text views of a shop basic-info
 * layout. It also declares a nullable click listener that the subclass pushes onto several of
 * them. The constructor fills the fields by argument position, and several fields take a parameter
 * with a different name. The field names follow the layout ids of the slots they end up holding,
 * so trace by position when changing either list.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShopManageBasicInfoBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopIntroRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopIntro;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShopPhotoExpand;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView etShopName;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivShopLogo;
    @NonNull
    public final RecyclerView rvBgImage;
    @NonNull
    public final RecyclerView rvShopImage;
    @NonNull
    public final android.widget.TextView tvShopBg;
    @NonNull
    public final android.widget.TextView tvShopIntro;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopIntroHint;
    @NonNull
    public final android.widget.TextView tvShopLogo;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvShopPhoto;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopPhotoExpand;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopPhotoHint;
    @NonNull
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopPhotoTips;

    /**
     * Each field takes the argument at a fixed place in this list. For example, the third
     * argument, named clShopName, goes to clShopIntroRow, and the subclass passes bindings[4]
     * there.
     */
    public FragmentShopManageBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clShopInput
        , androidx.constraintlayout.widget.ConstraintLayout clShopNameRoot
        , androidx.constraintlayout.widget.ConstraintLayout clShopName
        , androidx.constraintlayout.widget.ConstraintLayout clShopLogo
        , androidx.constraintlayout.widget.ConstraintLayout clShopBgRoot
        , androidx.constraintlayout.widget.ConstraintLayout clShopIntro
        , androidx.constraintlayout.widget.ConstraintLayout clShopBg
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopBgHint
        , android.widget.ImageView ivShopBgArrow
        , com.google.android.material.imageview.ShapeableImageView ivShopLogo
        , androidx.recyclerview.widget.RecyclerView rvBgImage
        , androidx.recyclerview.widget.RecyclerView rvShopImage
        , android.widget.TextView tvShopLogoHint
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopBgHint2
        , android.widget.TextView tvShopName
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopIntroHint
        , android.widget.TextView tvShopIntro
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopLogoHint2
        , android.widget.TextView tvShopPhotoTitle
        , android.widget.TextView tvShopPhoto
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopPhotoHint
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopPhotoExpand
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvShopBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShopInput = clShopInput;
        // clShopIntroRow takes the parameter named clShopName.
        this.clShopIntroRow = clShopName;
        this.clShopLogo = clShopLogo;
        this.clShopIntro = clShopIntro;
        // clShopPhotoExpand takes the parameter named clShopBg, which the subclass fills with slot
        // 7.
        this.clShopPhotoExpand = clShopBg;
        // etShopName takes the parameter named tvShopBgHint, which the subclass fills with the
        // tagged slot 3.
        this.etShopName = tvShopBgHint;
        this.ivShopLogo = ivShopLogo;
        this.rvBgImage = rvBgImage;
        this.rvShopImage = rvShopImage;
        // tvShopBg takes the parameter named tvShopLogoHint. The subclass fills that parameter
        // with slot 21, the slot of R.id.tv_shop_bg.
        this.tvShopBg = tvShopLogoHint;
        // tvShopIntro takes the parameter named tvShopName. The subclass fills that parameter with
        // slot 14, the slot of R.id.tv_shop_intro.
        this.tvShopIntro = tvShopName;
        this.tvShopIntroHint = tvShopIntroHint;
        // tvShopLogo takes the parameter named tvShopIntro, that is, slot 10, the slot of
        // R.id.tv_shop_logo.
        this.tvShopLogo = tvShopIntro;
        // tvShopName takes the parameter named tvShopPhotoTitle, that is, slot 13, the slot of
        // R.id.tv_shop_name.
        this.tvShopName = tvShopPhotoTitle;
        this.tvShopPhoto = tvShopPhoto;
        // The next two lines cross over: the parameter named tvShopPhotoHint carries slot 20, the
        // slot of R.id.tv_shop_photo_expand. The parameter named tvShopPhotoExpand carries slot
        // 18, the slot of R.id.tv_shop_photo_hint.
        this.tvShopPhotoExpand = tvShopPhotoHint;
        this.tvShopPhotoHint = tvShopPhotoExpand;
        // tvShopPhotoTips takes the last argument, named tvShopBg, which the subclass fills with
        // the tagged slot 6.
        this.tvShopPhotoTips = tvShopBg;
    }
    /**
     * The subclass stores the listener and schedules a rebind; the views receive it later in
     * executeBindings.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
