/*
 * Keeps the layout's only RecyclerView, the rvData argument, in the final field recyclerView. It
 * also declares the setClickListener hook that the implementation must provide.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLinkIntroBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

            public ActivityLinkIntroBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , RecyclerView rvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvData;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
