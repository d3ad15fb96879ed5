/*
 * Keeps only the center toolbar's ConstraintLayout root as a field. The title text, the left and
 * right images and the right text passed to the constructor are not stored, so they cannot be
 * reached through this binding.
 */
package com.evsaro.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCenterToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public LayoutCenterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTitle, ImageView ivLeftAction, ImageView ivRightAction, TextView textRight,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
