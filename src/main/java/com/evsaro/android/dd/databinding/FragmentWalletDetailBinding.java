/*
 * Declares the abstract binding for a layout with a MagicIndicator and a RecyclerView, storing
 * them as magicIndicator and rvData in the order the constructor receives them. Subclasses must
 * accept a click listener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWalletDetailBinding extends ViewDataBinding {
  public FragmentWalletDetailBinding(Object bindingComponent, View root, int localFieldCount,
      MagicIndicator magicIndicator, RecyclerView rvData) {
    super(bindingComponent, root, localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rvData = rvData;
  }

  public abstract void setClickListener(View.OnClickListener onClickListener);

  public final MagicIndicator magicIndicator;
  public final RecyclerView rvData;
}
