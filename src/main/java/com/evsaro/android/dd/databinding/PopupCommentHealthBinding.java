/*
 * Base binding type for the comment popup: the constructor takes nine views, passes the binding
 * component, root and field count to ViewDataBinding, and keeps six of the views as public final
 * fields for callers.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupCommentHealthBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the matching argument, so
   * callers can reach the view without a findViewById lookup.
   */
  public final ImageFilterView ivClose;

  public final RecyclerView rvData;

  public final TextView tvComment;

  /**
   * Three exposed texts have the PingFangTextView type, and callers get that type rather than
   * plain TextView.
   */
  public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvCommentBtn;

  public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvHottest;

  public final com.evsaro.android.dd.expansion.widget.PingFangTextView tvLatest;

  public PopupCommentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, ImageFilterView ivClose, LinearLayout ll, RecyclerView rvData,
      TextView tvComment, com.evsaro.android.dd.expansion.widget.PingFangTextView tvCommentBtn,
      com.evsaro.android.dd.expansion.widget.PingFangTextView tvHottest,
      com.evsaro.android.dd.expansion.widget.PingFangTextView tvLatest,
      com.evsaro.android.dd.expansion.widget.NoMultiClickTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvComment = tvComment;
    this.tvCommentBtn = tvCommentBtn;
    this.tvHottest = tvHottest;
    this.tvLatest = tvLatest;
  }
}
