/*
 * Holds the wallet detail screen's typed views: the balance and income figures, the top label, the
 * right-side text that receives the listener, and a MagicIndicator with a ViewPager2. The
 * constructor receives eleven views and keeps seven; clTop, tv1, tv2 and tvWithDrawAval are
 * accepted without a field.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final DingTextView tvIncome;

  public final DingTextView tvMoney;

  public final DingTextView tvMoneyAval;

  public final PingFangTextView tvTop;

  public final TextView tvRight;

  public final ViewPager2 viewPager;

  /**
   * Set by the subclass and applied to tvRight only.
   */
  public View.OnClickListener mClickListener;

  /**
   * Parameter order matches the subclass's casts slot by slot, so reordering either side changes
   * which view a field refers to.
   */
  public ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, MagicIndicator magicIndicator,
      PingFangTextView tv1, PingFangTextView tv2, DingTextView tvIncome, DingTextView tvMoney,
      DingTextView tvMoneyAval, PingFangTextView tvTop, TextView tvRight,
      PingFangTextView tvWithDrawAval, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvIncome = tvIncome;
    this.tvMoney = tvMoney;
    this.tvMoneyAval = tvMoneyAval;
    this.tvTop = tvTop;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
