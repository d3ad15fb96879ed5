/*
 * Abstract base for the common rule popup binding; its constructor accepts a content container,
 * close icon, rule RecyclerView and title, and passes only the component, root and field count to
 * ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRuleCommonBinding extends ViewDataBinding {

    public PopupRuleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.utils.widget.ImageFilterView ivClose
        , androidx.recyclerview.widget.RecyclerView rvRule
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
