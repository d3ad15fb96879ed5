/*
 * Holds no view fields and only passes the binding component, root view and local field count on
 * to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMallBinding extends ViewDataBinding {

    public FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
