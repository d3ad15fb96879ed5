/*
 * Holds the typed views of the withdraw screen: the amount entry, balance and limit texts, account
 * and bank icons, a MarqueeView and MagicIndicator, the submit text and a divider. It also holds a
 * click listener field that subclasses set. The constructor takes twenty-four views and keeps
 * eighteen; clRoot, ivExtra1, ivExtra2, tvExtra1, tvExtra2 and tvExtra3 have no field.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
  public final ConstraintLayout clWithdraw;

  public final EditText etAmount;

  public final ImageFilterView ivClose;

  public final ShapeableImageView ivAvatar;

  public final ImageFilterView ivBank;

  public final MagicIndicator magicIndicator;

  public final MarqueeView marqueeView;

  public final TextView tvBalance;

  public final TextView tvTips;

  public final TextView tvAccount;

  public final DingTextView tvWithdrawAmount;

  /**
   * Holds the view passed as tvFee; no parameter is named tvName.
   */
  public final TextView tvName;

  public final TextView tvLimit;

  public final TextView tvHint;

  public final TextView tvSubmit;

  /**
   * Holds the view passed as tvPhone.
   */
  public final TextView tvWithDrawTitle;

  /**
   * Holds the view passed as tvTitle.
   */
  public final TextView tvWithdrawDesc;

  public final View viewDivider;

  /**
   * Null until a subclass's setClickListener stores one.
   */
  public View.OnClickListener mClickListener;

  /**
   * Field names differ from parameter names for three views, so match arguments by position, not
   * by field name, when adding or moving a view.
   */
  public ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWithdraw, ConstraintLayout clRoot, EditText etAmount,
      ImageFilterView ivClose, ImageFilterView ivExtra1, ShapeableImageView ivAvatar,
      ImageFilterView ivBank, ImageView ivExtra2, MagicIndicator magicIndicator,
      MarqueeView marqueeView, TextView tvExtra1, DingTextView tvExtra2, TextView tvBalance,
      TextView tvTips, TextView tvAccount, DingTextView tvWithdrawAmount, TextView tvFee,
      TextView tvLimit, TextView tvExtra3, TextView tvHint, TextView tvSubmit, TextView tvPhone,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWithdraw = clWithdraw;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.ivAvatar = ivAvatar;
    this.ivBank = ivBank;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.tvBalance = tvBalance;
    this.tvTips = tvTips;
    this.tvAccount = tvAccount;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvName = tvFee;
    this.tvLimit = tvLimit;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvWithDrawTitle = tvPhone;
    this.tvWithdrawDesc = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
