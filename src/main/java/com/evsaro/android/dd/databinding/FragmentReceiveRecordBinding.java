/*
 * Exposes a SmartRefreshLayout and a RecyclerView as final fields, each assigned once from
 * constructor arguments supplied by the subclass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReceiveRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes slots in this argument order; refreshLayout receives slot 0, the
     * layout's root.
     */
    public FragmentReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRootContent
        , androidx.recyclerview.widget.RecyclerView rvData
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.refreshLayout = refreshLayout;
    }

}
