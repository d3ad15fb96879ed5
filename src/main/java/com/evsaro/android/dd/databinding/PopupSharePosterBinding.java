/*
 * Declares the abstract binding type for the share poster layout. Its constructor receives the ten
 * layout views but keeps none of them as fields: only the binding component, root and local field
 * count reach ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSharePosterBinding extends ViewDataBinding {

    public PopupSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clSave
        , androidx.constraintlayout.widget.ConstraintLayout clShot
        , com.google.android.material.imageview.ShapeableImageView ivBg
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivQrCode
        , android.widget.ImageView ivSlogan
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvDesc
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvLearnCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
