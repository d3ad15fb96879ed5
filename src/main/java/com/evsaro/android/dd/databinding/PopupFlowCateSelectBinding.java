/*
 * Base binding type for the flow-cate select popup, which holds a RecyclerView; the constructor
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupFlowCateSelectBinding extends ViewDataBinding {
  public PopupFlowCateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCate) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
