/*
 * Declares the abstract binding for a layout with three TextViews, forwarding the component, root
 * and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPermissionManageBinding extends ViewDataBinding {
  public ItemPermissionManageBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvFirst, TextView tvSecond, TextView tvThird) {
    super(bindingComponent, root, localFieldCount);
  }
}
