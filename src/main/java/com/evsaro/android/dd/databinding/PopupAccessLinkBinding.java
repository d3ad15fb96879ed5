/*
 * Abstract ViewDataBinding base for a layout with two edit fields, a close icon, a divider and
 * four text views. Of these eight constructor arguments it keeps only the divider, as a public
 * field.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class PopupAccessLinkBinding extends ViewDataBinding {
    public final View dividerView;

    public PopupAccessLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PingFangEditTextView etLinkName
        , PingFangEditTextView etLinkUrl
        , ImageView ivClose
        , View line
        , TextView tvCancel
        , TextView tvConfirm
        , PingFangTextView tvTips
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named line is stored under the name dividerView.
        this.dividerView = line;
    }
}
