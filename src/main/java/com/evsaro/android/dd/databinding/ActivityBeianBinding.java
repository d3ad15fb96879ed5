/*
 * Holds the two link views and the title of a data-bound layout. The generated subclass implements
 * setClickListener, which attaches one listener to both link views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public abstract class ActivityBeianBinding extends ViewDataBinding {
  public final NoMultiClickTextView firstLinkText;

  public final NoMultiClickTextView secondLinkText;

  public final TextView titleText;

  /**
   * Set through setClickListener. The subclass applies it to firstLinkText and secondLinkText on
   * its next binding pass.
   */
  public View.OnClickListener mClickListener;

  public ActivityBeianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView algorithmText, NoMultiClickTextView firstLinkText,
      NoMultiClickTextView secondLinkText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinkText = firstLinkText;
    this.secondLinkText = secondLinkText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
