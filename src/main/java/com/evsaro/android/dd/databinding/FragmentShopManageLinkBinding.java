/*
 * Declares the abstract binding for a layout whose RecyclerView is exposed as rvAppTools.
 * Subclasses must implement setClickListener, and the constructor forwards the component, root and
 * observable-field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShopManageLinkBinding extends ViewDataBinding {
  public FragmentShopManageLinkBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView rvAppTools, TextView tvLinkTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rvAppTools = rvAppTools;
  }

  public abstract void setClickListener(View.OnClickListener onClickListener);

  public final RecyclerView rvAppTools;
}
