/*
 * Keeps two text views from a layout, deleteAccountText and cancelText, for callers to reach
 * directly; it declares no click listener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {

    public final TextView deleteAccountText;
    public final TextView cancelText;
    /**
     * deleteAccountTv becomes deleteAccountText and tvCancel becomes cancelText; the other views
     * are not stored.
     */
    public ActivityAccountDeleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView deleteAccountTv, ImageFilterView iv, TextView tv,
        TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAccountText = deleteAccountTv;
        this.cancelText = tvCancel;
    }
}
