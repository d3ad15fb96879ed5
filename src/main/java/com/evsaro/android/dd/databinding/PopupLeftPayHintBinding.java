/*
 * Abstract base for the pay-hint popup binding; its constructor receives the title, hint, cancel
 * and pay text views and hands only the component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupLeftPayHintBinding extends ViewDataBinding {

    public PopupLeftPayHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.android.dd.expansion.widget.NoMultiClickTextView tvCancel
        , android.widget.TextView tvHint
        , com.evsaro.android.dd.expansion.widget.NoMultiClickTextView tvPay
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
