/*
 * Abstract ViewDataBinding base whose constructor receives the binding component, the root and
 * twelve child views of a layout. It forwards only the component, root and local field count to
 * ViewDataBinding, and its implementing class supplies the views by casting slots of the
 * mapBindings array.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {

    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clReason
        , ConstraintLayout clTop
        , ConstraintLayout clUserInfo
        , ShapeableImageView ivAvatar
        , TextView tvDate
        , DingTextView tvMoney
        , TextView tvReason
        , TextView tvReasonTitle
        , TextView tvStatus
        , TextView tvTitle
        , TextView tvUserInfo
        , TextView tvUserInfoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
