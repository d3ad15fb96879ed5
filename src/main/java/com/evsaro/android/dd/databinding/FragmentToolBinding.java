/*
 * Declares the abstract binding for a layout that exposes one RecyclerView as rvConfig, forwarding
 * the other arguments to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToolBinding extends ViewDataBinding {
  public FragmentToolBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView rvConfig) {
    super(bindingComponent, root, localFieldCount);
    this.rvConfig = rvConfig;
  }

  public final RecyclerView rvConfig;
}
