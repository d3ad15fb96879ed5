/*
 * Declares the abstract binding for a layout with one PingFangTextView, forwarding the component,
 * root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ItemFlowCateSelectBinding extends ViewDataBinding {
  public ItemFlowCateSelectBinding(Object bindingComponent, View root, int localFieldCount,
      PingFangTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
  }
}
