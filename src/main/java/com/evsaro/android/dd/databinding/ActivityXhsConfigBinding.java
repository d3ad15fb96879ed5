/*
 * Base binding for a layout that exposes no views or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityXhsConfigBinding extends ViewDataBinding {
  public ActivityXhsConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
