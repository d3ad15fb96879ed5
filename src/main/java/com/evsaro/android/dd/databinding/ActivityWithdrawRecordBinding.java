/*
 * Declares the view fields of the withdraw record screen and the click listener slot that a
 * subclass binds through setClickListener. The constructor passes its first three arguments to
 * ViewDataBinding and stores the views it is given.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  public final ConstraintLayout toolbarLayout;

  public final MagicIndicator indicator;

  public final ImageFilterView clickableImage;

  public final ViewPager2 viewPager;

  /**
   * Holds the listener that the subclass's setClickListener stores and its binding pass reads.
   */
  public View.OnClickListener mClickListener;

  public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout toolbarLayout, MagicIndicator indicator, ImageFilterView clickableImage,
      ImageView ivTopBg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.indicator = indicator;
    this.clickableImage = clickableImage;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
