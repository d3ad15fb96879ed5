/*
 * Base binding for the shop-manage layout. It keeps the LinearLayout as linearLayout, together
 * with the click listener that ActivityShopManageBindingImpl applies to it through its
 * implementation of the abstract setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopManageBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    /**
     * Null until setClickListener stores a listener; the subclass copies it onto linearLayout
     * during binding.
     */
    public View.OnClickListener mClickListener;

    public ActivityShopManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, ConstraintLayout fragmentContainer
        , ImageView toolbarLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
