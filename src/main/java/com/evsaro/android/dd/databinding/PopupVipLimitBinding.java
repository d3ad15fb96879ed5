/*
 * Declares the abstract binding type for the VIP limit popup. Its constructor takes nine views,
 * including a RecyclerView and hint texts, and stores only noMultiClickRoot as a public field.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupVipLimitBinding extends ViewDataBinding {

    public final com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickRoot;

    public PopupVipLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickRoot
        , androidx.constraintlayout.utils.widget.ImageFilterView ivClose
        , android.widget.LinearLayout llHint
        , androidx.recyclerview.widget.RecyclerView rvImg
        , android.widget.TextView tvBtnHint
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvHint
        , com.evsaro.android.dd.expansion.widget.PingFangTextView tvHint2
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is the only view kept; the subclass uses it to clear a tag and a click listener.
        this.noMultiClickRoot = noMultiClickRoot;
    }

}
