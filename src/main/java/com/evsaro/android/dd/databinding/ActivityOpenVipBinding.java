/*
 * Holds seventeen view references and a click listener. Each view is assigned from a constructor
 * argument picked by position, and several field names differ from their parameter names.
 * ActivityOpenVipBindingImpl supplies the views and sets the listener on five of them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  public final Banner banner;

  public final View bgTopView;

  public final ConstraintLayout rootLayout;

  public final ImageFilterView backImage;

  public final ImageView topBgImage;

  public final LinearLayout payLayout;

  public final PingFangTextView payLeftText;

  public final PingFangTextView payRightText;

  public final DingTextView payText;

  public final TextView payLeftLabel;

  public final PingFangTextView payRightLabel;

  public final PingFangTextView tipHintText;

  public final TextView titleText;

  public final TextView vipText;

  public final TextView vipDateText;

  public final PingFangTextView vipHintText;

  public final View bottomView;

  public View.OnClickListener mClickListener;

  /**
   * Position decides the field: clVipBody becomes rootLayout, tipText becomes payRightLabel and
   * viewBottom becomes bottomView. In ActivityOpenVipBindingImpl, clVipBody is tagged slot 3,
   * tipText is slot 18 (tv_pay_right) and tipHintText is slot 15 (tv_tip).
   */
  public ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View bgTopView, ConstraintLayout clVipBody, NestedScrollView clVipInfo,
      ImageFilterView backImage, ImageView topBgImage, LinearLayout payLayout,
      PingFangTextView payLeftText, PingFangTextView payRightText, DingTextView payText,
      TextView payLeftLabel, PingFangTextView tipText, PingFangTextView tipHintText,
      TextView titleText, TextView vipText, TextView vipDateText, PingFangTextView vipHintText,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgTopView = bgTopView;
    this.rootLayout = clVipBody;
    this.backImage = backImage;
    this.topBgImage = topBgImage;
    this.payLayout = payLayout;
    this.payLeftText = payLeftText;
    this.payRightText = payRightText;
    this.payText = payText;
    this.payLeftLabel = payLeftLabel;
    this.payRightLabel = tipText;
    this.tipHintText = tipHintText;
    this.titleText = titleText;
    this.vipText = vipText;
    this.vipDateText = vipDateText;
    this.vipHintText = vipHintText;
    this.bottomView = viewBottom;
  }

  /**
   * ActivityOpenVipBindingImpl implements this and applies the listener on its next rebind pass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
