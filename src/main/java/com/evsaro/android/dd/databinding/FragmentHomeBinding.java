/*
 * Base binding for a layout with two PingFangTextView fields; it passes the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final PingFangTextView firstText;
    @NonNull
    public final PingFangTextView secondText;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clSave, ImageView ivTopBg, RecyclerView rvHome
            , PingFangTextView tvFirst, PingFangTextView tvSecond
     ) {
        // clSave, ivTopBg and rvHome are accepted but not stored, so they cannot be reached
        // through this binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = tvFirst;
        this.secondText = tvSecond;

    }
}
