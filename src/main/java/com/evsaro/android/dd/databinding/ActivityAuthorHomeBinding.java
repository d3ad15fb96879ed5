/*
 * Holds typed references to views of one inflated layout in public final fields, filled from the
 * views the generated subclass passes to the constructor. setClickListener is left abstract. The
 * subclass stores the listener in mClickListener and, on its next binding pass, attaches it to
 * backImage and subscribeAction.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthorHomeBinding extends ViewDataBinding {
  public final ImageFilterView backImage;

  public final ShapeableImageView headImage;

  public final View line;

  public final MagicIndicator magicIndicator;

  public final TextView nameText;

  public final TextView subscribeAction;

  public final DingTextView subscribePersonText;

  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setClickListener and read by its executeBindings(). It stays null
   * until a listener is set.
   */
  public View.OnClickListener mClickListener;

  /**
   * The subclass calls this with views cast from its bindings array, and the backgroundImage
   * argument becomes backImage. The local field count it passes is 0, so no observable fields are
   * tracked.
   */
  public ActivityAuthorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView backgroundImage, ShapeableImageView headImage, View line,
      MagicIndicator magicIndicator, PingFangTextView pay, TextView nameText,
      TextView subscribeAction, DingTextView subscribePersonText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backgroundImage;
    this.headImage = headImage;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.nameText = nameText;
    this.subscribeAction = subscribeAction;
    this.subscribePersonText = subscribePersonText;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
