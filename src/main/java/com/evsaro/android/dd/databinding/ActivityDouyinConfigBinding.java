/*
 * Holds the config screen's bound views for data binding. Of the four views passed in, only
 * confirmButton is kept as a field; etComment, etId and rvImg are accepted but not stored.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDouyinConfigBinding extends ViewDataBinding {
    public final TextView confirmButton;

    public ActivityDouyinConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etComment
        , AppCompatEditText etId
        , RecyclerView rvImg
        , TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
}
