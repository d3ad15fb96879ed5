/*
 * Declares final references to a LinearLayout, a RecyclerView and two TextViews. It also holds a
 * mutable click listener that the subclass applies to the two TextViews.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentReceiveCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setClickListener and read when bindings execute; it may be null.
     */
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.TextView tvLeft;
    @NonNull
    public final android.widget.TextView tvRight;

    public FragmentReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llContent
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.TextView tvLeft
        , android.widget.TextView tvRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.rvData = rvData;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
    /**
     * The subclass implementation stores the listener and schedules a rebind rather than touching
     * the views directly.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
