/*
 * Declares the abstract binding for a layout built from a ConstraintLayout, an ImageFilterView and
 * a RecyclerView. It exposes the RecyclerView as rvData and forwards the component, root and field
 * count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  public FragmentWithdrawRecordBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clTips, ImageFilterView iv, RecyclerView rvData) {
    super(bindingComponent, root, localFieldCount);
    this.rvData = rvData;
  }

  public final RecyclerView rvData;
}
