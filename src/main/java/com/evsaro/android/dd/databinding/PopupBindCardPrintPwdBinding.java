/*
 * Base binding type for a popup with a password field, a cancel image and three text views; the
 * constructor only forwards the binding component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBindCardPrintPwdBinding extends ViewDataBinding {
  public PopupBindCardPrintPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evsaro.android.dd.expansion.widget.PwdEditText etPwd, ImageFilterView popupCancel,
      TextView tvHint, TextView tvTitle, TextView tvWithDrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
