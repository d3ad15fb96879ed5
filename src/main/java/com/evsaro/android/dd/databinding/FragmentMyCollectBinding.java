/*
 * Holds typed references to a fragment layout's root ConstraintLayout and its RecyclerView. Both
 * are final fields, filled once by the subclass constructor, so callers reach the views without
 * lookups.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMyCollectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    public FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView rvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvData = rvData;
    }

}
