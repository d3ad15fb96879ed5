/*
 * Holds the typed views of the intro-select layout and the click listener field that
 * ActivityShopIntroSelectBindingImpl applies. The constructor stores five of the views it
 * receives, and setClickListener is abstract so that the subclass decides how the listener reaches
 * the views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public abstract class ActivityShopIntroSelectBinding extends ViewDataBinding {
    public final NoMultiClickTextView firstTextView;
    public final NoMultiClickTextView secondTextView;
    public final ImageFilterView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout bottomLayout;
    /**
     * Stays null until setClickListener runs; the subclass reads it at each binding pass.
     */
    public View.OnClickListener mClickListener;

    public ActivityShopIntroSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageFilterView imageView
        , RecyclerView recyclerView, NoMultiClickTextView firstTextView
        , NoMultiClickTextView secondTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        // bottomLayout is taken from the parameter named rootLayout.
        this.bottomLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
