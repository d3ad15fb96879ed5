/*
 * Binds the withdraw account layout into thirteen slots and applies one click listener to the
 * three account rows. The root is slot 0 and the rows sit in slots 1 to 3, outside the id map,
 * which covers slots 4 to 12. setClickListener raises bit 0x1 and schedules a rebind, and
 * construction and invalidateAll raise 0x2. executeBindings takes and clears the mask under the
 * lock, then applies the listener to all three rows when either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityWithDrawAccountBindingImpl extends ActivityWithDrawAccountBinding {

  /**
   * Ids for the views that carry no listener. The largest slot, 12, sets the array size of 13
   * passed to mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_bind_alipay, 6);
    sViewsWithIds.put(R.id.iv2, 7);
    sViewsWithIds.put(R.id.tv_wx, 8);
    sViewsWithIds.put(R.id.iv_head_wx, 9);
    sViewsWithIds.put(R.id.tv_bind_wx, 10);
    sViewsWithIds.put(R.id.tv_bank_name, 11);
    sViewsWithIds.put(R.id.tv_bind_bank_card, 12);
  }

  public ActivityWithDrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityWithDrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 2 are passed in that order as the second and third row arguments, which the base
    // constructor then stores crosswise. Slots 4, 5, 7 and 8 go only to parameters the base does
    // not store.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[11]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[12]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[10]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[8]
        );
    // Tags are cleared on exactly the views not found through sViewsWithIds: the three rows and
    // the root.
    this.clAccountAlipay.setTag(null);
    this.clAccountBank.setTag(null);
    this.clAccountWx.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Invalidate bit only, so the first pass applies the listener even while it is still null.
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

    // Either bit triggers all three assignments together, so one pass never leaves the rows with
    // different listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clAccountAlipay.setOnClickListener(clickListener);
      this.clAccountBank.setOnClickListener(clickListener);
      this.clAccountWx.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
