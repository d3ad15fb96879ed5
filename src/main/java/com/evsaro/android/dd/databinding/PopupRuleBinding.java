/*
 * Abstract base for the rule popup binding; the constructor takes a ResizableImageView and two
 * text views and forwards only the component, root and field count.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRuleBinding extends ViewDataBinding {

    public PopupRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.android.dd.expansion.widget.ResizableImageView ivImg
        , android.widget.TextView tvCommit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
