/*
 * Declares the abstract binding for a layout with two TextViews, forwarding the component, root
 * and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonRuleBinding extends ViewDataBinding {
  public ItemCommonRuleBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
  }
}
