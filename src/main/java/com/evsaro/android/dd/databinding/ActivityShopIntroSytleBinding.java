/*
 * Declares the binding base for a layout with one RecyclerView, stored in recyclerView, and an
 * abstract setClickListener that the concrete binding implements with an empty body.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShopIntroSytleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ActivityShopIntroSytleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
