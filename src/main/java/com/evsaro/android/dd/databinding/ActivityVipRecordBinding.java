/*
 * Exposes the action icon and record list of the VIP record screen, plus the click listener its
 * implementation attaches to the action icon. The title TextView is passed in but not stored.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  public final ImageFilterView ivAction;

  public final RecyclerView rvRecords;

  /**
   * Read by executeBindings; null until setClickListener runs.
   */
  public View.OnClickListener mClickListener;

  public ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAction, RecyclerView rvRecords, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.rvRecords = rvRecords;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
