/*
 * Abstract base for the password popup binding. Its constructor takes ten views (a PwdEditText, a
 * ShapeableImageView head image, two ImageFilterView icons, a DingTextView money view and five
 * plain text views) and passes only the component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupPrintPwdBinding extends ViewDataBinding {

    public PopupPrintPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.android.dd.expansion.widget.PwdEditText etPwd
        , com.google.android.material.imageview.ShapeableImageView ivHead
        , androidx.constraintlayout.utils.widget.ImageFilterView ivPayType
        , androidx.constraintlayout.utils.widget.ImageFilterView popupCancel
        , android.widget.TextView tvHint
        , com.evsaro.android.dd.expansion.widget.DingTextView tvMoney
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWithDrawTitle
        , android.widget.TextView tvWithdraw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
