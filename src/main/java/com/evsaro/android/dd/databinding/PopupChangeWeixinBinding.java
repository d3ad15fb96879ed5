/*
 * Base binding type for a popup holding a close icon, a QR-code image, a content container and two
 * text views; the constructor forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupChangeWeixinBinding extends ViewDataBinding {
  public PopupChangeWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageFilterView ivQrCode, LinearLayout llContent, TextView tvCommit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
