/*
 * Keeps only the RootLinearLayout root as a field. The action bar and content container frames
 * reach the constructor but are not stored, so this binding gives no access to them.
 */
package com.evsaro.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evsaro.common.widget.RootLinearLayout;

public abstract class ActivityBaseContentViewBinding extends ViewDataBinding {
  public final RootLinearLayout rootLayout;

  public ActivityBaseContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionBarLayout, RootLinearLayout rootLayout,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
