/*
 * Declares the common share popup binding on top of ViewDataBinding. It takes views in the
 * constructor's parameter order and exposes some of them as public final fields that are fixed
 * once construction finishes.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Of fifteen views, only shareLayout1 to shareLayout4 and cancelText are kept; the containers,
 * images, tvHint, tvTitleSub and tvCancel are dropped after construction.
 */
public abstract class PopupShareCommonBinding extends ViewDataBinding {

    /**
     * The four share rows are assigned in order from the matching constructor parameters,
     * shareLayout1 first, so a subclass must pass them in those same positions.
     */
    public final android.widget.LinearLayout shareLayout1;
    public final android.widget.LinearLayout shareLayout2;
    public final android.widget.LinearLayout shareLayout3;
    public final android.widget.LinearLayout shareLayout4;
    public final android.widget.TextView cancelText;

    /**
     * Only the component, root and field count reach ViewDataBinding; the view arguments are used
     * solely for the field assignments in the body.
     */
    public PopupShareCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clShare
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , androidx.constraintlayout.utils.widget.ImageFilterView ivLogo
        , android.widget.ImageView ivWechat
        , android.widget.ImageView ivQq
        , android.widget.LinearLayout shareLayout1
        , android.widget.LinearLayout shareLayout2
        , android.widget.LinearLayout shareLayout3
        , android.widget.LinearLayout shareLayout4
        , android.widget.TextView shareTitle
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvHint
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvTitleSub
        , android.widget.TextView tvCancel
    ) {
        // super must run first; each final field can be assigned only after it returns, and
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout1 = shareLayout1;
        this.shareLayout2 = shareLayout2;
        this.shareLayout3 = shareLayout3;
        this.shareLayout4 = shareLayout4;
        this.cancelText = shareTitle;
    }

}
