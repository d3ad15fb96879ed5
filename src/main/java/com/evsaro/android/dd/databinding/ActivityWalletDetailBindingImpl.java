/*
 * Binds the wallet detail layout into twelve slots and applies one click listener to tvRight. Slot
 * 0 is the root and slot 1 the right text, while the id map fills slots 2 to 11. Setting the
 * listener raises bit 0x1 and schedules a rebind, and construction and invalidateAll raise 0x2.
 * executeBindings applies the listener when either bit is present and leaves the mask at zero.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding {

  /**
   * R.id.vp2 lands in slot 11, which the constructor passes as viewPager. tv1 and tv2 occupy slots
   * 7 and 9 but end up in no field.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 2);
    sViewsWithIds.put(R.id.tv_top, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.tv_with_draw_aval, 5);
    sViewsWithIds.put(R.id.tv_money_aval, 6);
    sViewsWithIds.put(R.id.tv1, 7);
    sViewsWithIds.put(R.id.tv_income, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.magic_indicator, 10);
    sViewsWithIds.put(R.id.vp2, 11);
  }

  public ActivityWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots cover indices 0 through 11, the largest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivityWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[7]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[9]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[8]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[4]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[6]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Slot 1 holds tvRight, the only child not in the id map, so it and the root are the two views
    // whose tags are cleared.
    this.tvRight.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Id 1 is the click listener. Any other id is left unset and reported with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 1 matches the one setVariable accepts, so observers of the binding hear about the new
    // listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.tvRight.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
