package com.evsaro.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for the action bar root layout. Only five of the views passed to the
 * constructor are kept as fields.
 */
public abstract class ActivityActionBarRootBinding extends ViewDataBinding {
  public final LinearLayout actionBack;

  public final TextView textRight;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ImageView menuView;

  /**
   * The argument order must match the casts in ActivityActionBarRootBindingImpl, which pulls each
   * view from its slot in the bindings array.
   */
  public ActivityActionBarRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBack, ImageView ivRightAction, TextView textRight,
      ConstraintLayout rootLayout, ImageView toolbarLog, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.textRight = textRight;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.menuView = ivRightAction;
  }
}
