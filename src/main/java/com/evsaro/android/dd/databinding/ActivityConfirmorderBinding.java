/*
 * Holds the views of a data-bound layout that callers use: the pay button, the price and money
 * texts, a divider and the two views that take clicks. The generated subclass casts 29 views from
 * its bindings array and passes them to the constructor, which keeps the exposed ones in public
 * final fields. setClickListener is left to the subclass, which attaches the listener to ivSelfEye
 * and rlQp.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickBtn;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityConfirmorderBinding extends ViewDataBinding {
  public final NoMultiClickBtn btnGopay;

  public final ImageView ivSelfEye;

  public final RelativeLayout rlQp;

  public final DingTextView tvGoodsTotalPrice;

  public final TextView tvPayMoney;

  public final DingTextView tvTotalMoney;

  public final View viewSelfAddressDiv;

  /**
   * Only ivSelfEye and rlQp receive this listener.
   */
  public View.OnClickListener mClickListener;

  /**
   * Arguments arrive in this parameter order, not slot order. For example, btnGopay comes from
   * slot 29 and ivOrderback from slot 1.
   */
  public ActivityConfirmorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoMultiClickBtn btnGopay, ConstraintLayout clAddress,
      RecyclerView conrecycler, DingTextView hui, ImageFilterView ivLocate, ImageView ivOrderback,
      RelativeLayout myaddress, ImageView rightarrow, RelativeLayout rlDelivery,
      ConstraintLayout rlGopay, RelativeLayout rlQp, RelativeLayout rlTotalprice,
      TextView tvAddress, PingFangTextView tvDelivery, DingTextView tvDeliveryFee,
      DingTextView tvGoodsTotalPrice, PingFangTextView tvGoodsTotalPriceTitle,
      PingFangTextView tvHui, PingFangTextView tvName, TextView tvPayMoney,
      TextView tvPayMoneyUnit, PingFangTextView tvPiece, ImageView tvSelfAddressArrow,
      TextView tvSelfAddressCannotDeliver, PingFangTextView tvTel, DingTextView tvTotalMoney,
      PingFangTextView tvTotalMoneyTitle, PingFangTextView tvTotalTitle, View viewSelfAddressDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGopay = btnGopay;
    // ivSelfEye takes the argument in the ivOrderback position, which the subclass fills from slot
    // 1. That is the same view that receives the click listener.
    this.ivSelfEye = ivOrderback;
    this.rlQp = rlQp;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvPayMoney = tvPayMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.viewSelfAddressDiv = viewSelfAddressDiv;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
