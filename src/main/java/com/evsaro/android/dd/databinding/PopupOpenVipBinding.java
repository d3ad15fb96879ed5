/*
 * Abstract base for the open-VIP popup binding. Of the five views its constructor receives, only
 * clickableLayout is kept, in a public final field that PopupOpenVipBindingImpl later reads.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupOpenVipBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the subclass clears this view's tag and click listener through
     * this reference.
     */
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort clickableLayout;

    public PopupOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort clickableLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView ivClose
        , android.widget.TextView tvSubmit
        , com.evsaro.android.dd.expansion.widget.DingTextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableLayout = clickableLayout;
    }

}
