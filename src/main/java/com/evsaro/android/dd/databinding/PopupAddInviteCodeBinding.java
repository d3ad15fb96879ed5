/*
 * Base binding type for the invite-code popup: its constructor receives the popup's views, hands
 * the binding component, root and field count to ViewDataBinding, and keeps the divider view as
 * the public field line.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupAddInviteCodeBinding extends ViewDataBinding {
  public final View line;

  public PopupAddInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evsaro.android.dd.expansion.widget.PingFangEditTextView etName, ImageView ivClose,
      View line, TextView tvCancel, TextView tvCommit,
      com.evsaro.android.dd.expansion.widget.PingFangTextView tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }
}
