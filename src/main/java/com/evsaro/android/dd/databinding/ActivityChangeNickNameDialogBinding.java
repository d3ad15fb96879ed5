/*
 * Exposes the line and divider views of a data-bound layout as public final fields, set from the
 * views the generated subclass passes in; no binding variables are declared.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeNickNameDialogBinding extends ViewDataBinding {
  public final View line;

  public final View divider;

  public ActivityChangeNickNameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nickNameEdit, View line, View divider,
      TextView tvCancel, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.divider = divider;
  }
}
