/*
 * Base binding type for the QR-code download popup, with a close icon, a QR image, a content
 * container, a commit text and a title; its constructor only forwards the binding component, root
 * and field count.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupDownloadQrCodeBinding extends ViewDataBinding {
  public PopupDownloadQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageFilterView ivQrCode, LinearLayout llContent, TextView tvCommit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
