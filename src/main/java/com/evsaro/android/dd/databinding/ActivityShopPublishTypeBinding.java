/*
 * Base binding for the publish-type layout, keeping two clickable text views and two RecyclerViews
 * as final fields. setClickListener is abstract, and the concrete binding stores the listener in
 * mClickListener and applies it to the two text views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public abstract class ActivityShopPublishTypeBinding extends ViewDataBinding {
    public final NoMultiClickTextView firstTextView;
    public final NoMultiClickTextView secondTextView;
    public final RecyclerView dataView;
    public final RecyclerView videoView;
    /**
     * Remains null until setClickListener sets it; read at each binding pass of the subclass.
     */
    public View.OnClickListener mClickListener;

    public ActivityShopPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, RecyclerView dataView
        , RecyclerView videoView, NoMultiClickTextView firstTextView
        , NoMultiClickTextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        // dataView and videoView receive the views the subclass maps from rv_data and rv_video.
        this.dataView = dataView;
        this.videoView = videoView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
