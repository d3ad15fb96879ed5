/*
 * Base binding for a layout with no exposed views or variables; it only forwards its three
 * arguments to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiddlePageBinding extends ViewDataBinding {
    public ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
