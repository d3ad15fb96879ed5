/*
 * Keeps no view fields. The fragment container frame is accepted by the constructor and then
 * dropped.
 */
package com.evsaro.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
