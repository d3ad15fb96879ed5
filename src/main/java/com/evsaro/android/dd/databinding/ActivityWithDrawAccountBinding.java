/*
 * Exposes eight views of the withdraw account screen: the three account rows, four labels and
 * ivHeadWx. It also holds the click listener its implementation attaches to the three rows. Of the
 * twelve views the constructor receives, iv, iv2, tvName and tvWx are not kept.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityWithDrawAccountBinding extends ViewDataBinding {
  public final ConstraintLayout clAccountAlipay;

  public final ConstraintLayout clAccountBank;

  public final ConstraintLayout clAccountWx;

  public final ShapeableImageView ivHeadWx;

  public final PingFangTextView tvBankName;

  public final PingFangTextView tvBindAlipay;

  public final PingFangTextView tvBindBankCard;

  public final PingFangTextView tvBindWx;

  /**
   * Null until setClickListener runs; executeBindings applies whatever value it holds.
   */
  public View.OnClickListener mClickListener;

  /**
   * Order mirrors the Impl's casts: slot 1 goes to clAccountAlipay, slot 3 (cl_bank_card) to
   * clAccountBank and slot 2 (cl_wx) to clAccountWx, whatever the parameter names say.
   */
  public ActivityWithDrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountAlipay, ConstraintLayout clAccountWx,
      ConstraintLayout clAccountBank, ImageFilterView iv, ImageFilterView iv2,
      ShapeableImageView ivHeadWx, PingFangTextView tvBankName, PingFangTextView tvBindAlipay,
      PingFangTextView tvBindBankCard, PingFangTextView tvBindWx, PingFangTextView tvName,
      PingFangTextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountAlipay = clAccountAlipay;
    // Parameter names and fields cross here. Renaming or reordering these parameters without
    // updating the subclass's cast order would move the rows between clAccountBank and
    // clAccountWx.
    this.clAccountBank = clAccountWx;
    this.clAccountWx = clAccountBank;
    this.ivHeadWx = ivHeadWx;
    this.tvBankName = tvBankName;
    this.tvBindAlipay = tvBindAlipay;
    this.tvBindBankCard = tvBindBankCard;
    this.tvBindWx = tvBindWx;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
