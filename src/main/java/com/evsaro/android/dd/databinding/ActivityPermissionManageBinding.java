/*
 * Holds a RecyclerView, received as rvData, and a title TextView, both supplied by
 * ActivityPermissionManageBindingImpl. It also declares the click-listener setter that the
 * subclass overrides.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPermissionManageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ActivityPermissionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvData;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
