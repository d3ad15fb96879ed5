/*
 * Abstract ViewDataBinding base for a layout with no bound child views or variables; its
 * constructor only forwards to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeShopFooterBinding extends ViewDataBinding {
    public LayoutHomeShopFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
