/*
 * Resolves seven views, one by id and six without an id entry, and attaches a single click
 * listener to the five text views whenever a dirty bit calls for it. setClickListener records the
 * listener and sets bit 0, while construction and invalidateAll set bit 1; each then calls
 * requestRebind. executeBindings swaps the flag word to zero under the lock and applies the
 * listener if either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityBridgeBindingImpl extends ActivityBridgeBinding {

  /**
   * Only rv_log is found by id, into slot 6. Slots 1–5 are the five text views, whose tags the
   * constructor clears, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_log, 6);
  }

  public ActivityBridgeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityBridgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 3 becomes tvParseFirst
    // and slot 1 becomes tvParseThird.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvParseFirst.setTag(null);
    this.tvParseFourth.setTag(null);
    this.tvParseSecond.setTag(null);
    this.tvParseThird.setTag(null);
    this.tvSubmit.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 starts set, so the first executeBindings() wires the listener to all five texts.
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
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked block means a setClickListener that runs during this
      // pass sets a fresh bit and leads to another pass, rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // With 0x3 as mask, the word 0x2 from construction and the bit 0x1 from setClickListener both
    // apply the listener. A word of 0 leaves the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.tvParseFirst.setOnClickListener(clickListener);
        this.tvParseFourth.setOnClickListener(clickListener);
        this.tvParseSecond.setOnClickListener(clickListener);
        this.tvParseThird.setOnClickListener(clickListener);
        this.tvSubmit.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
