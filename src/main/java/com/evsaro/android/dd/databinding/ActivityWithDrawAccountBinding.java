package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

/**
 * Holds the three account rows clAccountAlipay, clAccountWx and clAccountBank plus their labels.
 * The click listener is applied to the three rows.
 */
public abstract class ActivityWithDrawAccountBinding extends ViewDataBinding {
  public final ConstraintLayout clAccountAlipay;

  public final ConstraintLayout clAccountWx;

  public final ConstraintLayout clAccountBank;

  public final ShapeableImageView ivHeadWx;

  public final PingFangTextView tvBankName;

  public final PingFangTextView tvBindAlipay;

  public final PingFangTextView tvBindBankCard;

  public final PingFangTextView tvBindWx;

  public View.OnClickListener mClickListener;

  /**
   * Order mirrors the Impl's casts, which pass slot 1 as clAccountAlipay, slot 3 as clAccountWx
   * and slot 2 as clAccountBank. Swapping the two layout types here would silently swap the rows.
   */
  public ActivityWithDrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountAlipay, ConstraintLayout clAccountWx,
      ConstraintLayout clAccountBank, ImageFilterView iv, ImageFilterView iv2,
      ShapeableImageView ivHeadWx, PingFangTextView tvBankName, PingFangTextView tvBindAlipay,
      PingFangTextView tvBindBankCard, PingFangTextView tvBindWx, PingFangTextView tvName,
      PingFangTextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountAlipay = clAccountAlipay;
    this.clAccountWx = clAccountWx;
    this.clAccountBank = clAccountBank;
    this.ivHeadWx = ivHeadWx;
    this.tvBankName = tvBankName;
    this.tvBindAlipay = tvBindAlipay;
    this.tvBindBankCard = tvBindBankCard;
    this.tvBindWx = tvBindWx;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
