/*
 * Abstract base for the lite-member hint popup binding; its constructor accepts three image views,
 * an open text view, a DingTextView price and a GradientTextView title, then forwards only the
 * component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupLiteMemberHintBinding extends ViewDataBinding {

    public PopupLiteMemberHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBody
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivOnlyView
        , android.widget.TextView tvOpen
        , com.evsaro.android.dd.expansion.widget.DingTextView tvPrice
        , com.flyjingfish.gradienttextviewlib.GradientTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
