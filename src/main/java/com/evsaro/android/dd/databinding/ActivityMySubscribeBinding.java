/*
 * Gives typed access to one RecyclerView and declares setClickListener for a subclass; the
 * constructor stores its only view argument as recyclerView.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMySubscribeBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ActivityMySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
