/*
 * Base binding type for the contact popup, with a close icon, a QR-code image, a header, two phone
 * texts, a ShapeTextView for saving the QR code, and a title; the constructor forwards only the
 * binding component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class PopupContactServiceBinding extends ViewDataBinding {
  public PopupContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageFilterView ivQrCode, LinearLayout llHeader, TextView tvCallPhone,
      TextView tvPhone, ShapeTextView tvSaveQrCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
