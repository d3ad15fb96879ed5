/*
 * Base binding type for the invite-price hint popup; its constructor takes a container, a close
 * icon and seven text views, and forwards only the binding component, root and field count to
 * ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBindInviteHintBinding extends ViewDataBinding {
  public PopupBindInviteHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBind, ImageView ivClose, TextView tvInvitePrice,
      TextView tvInvitePriceTitle, TextView tvInvitePriceUnit, TextView tvOriginPrice,
      TextView tvOriginPriceTitle, TextView tvOriginPriceUnit, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
