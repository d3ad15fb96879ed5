/*
 * Abstract base for the intro popup binding; the constructor takes the image and close views yet
 * forwards only the component, root and field count.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupIntroDemoBinding extends ViewDataBinding {

    public PopupIntroDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView iv
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
