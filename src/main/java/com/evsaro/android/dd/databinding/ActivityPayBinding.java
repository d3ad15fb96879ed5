/*
 * Receives the four views of ActivityPayBindingImpl's layout as positional arguments, and hands
 * ViewDataBinding the component, root and local field count.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBinding extends ViewDataBinding {
  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivSuccess, ConstraintLayout rlMessage, TextView tvPayResult,
      TextView tvSubHint) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
