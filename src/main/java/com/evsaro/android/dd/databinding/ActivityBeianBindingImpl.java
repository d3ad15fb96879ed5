/*
 * Finds the layout's views once through mapBindings, hands them to the base class, and keeps a
 * dirty-flag word that decides when the click listener is pushed to both link views.
 * setClickListener and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the word under the object lock, then sets the listener if bit 0 or bit 1 was set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityBeianBindingImpl extends ActivityBeianBinding {

  /**
   * Only tv_title (slot 3) and tv_algorithm (slot 4) are found by id. Slots 0–2, the root and the
   * two links, have no entry here, and their tags are cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_algorithm, 4);
  }

  public ActivityBeianBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has five slots, 0 to 4, matching the highest index the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityBeianBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[2]
        , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.firstLinkText.setTag(null);
    this.secondLinkText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 starts set, so the first executeBindings() sets the listener on both links even before
        // setClickListener runs.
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
    // Id 1 is the only variable. A non-listener object throws ClassCastException, while null
    // passes the cast and removes the listener on the next pass.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Mask 0x3 covers both flags. After construction or invalidateAll the word is 0x2, and after
    // setClickListener it includes 0x1; either way 0x3 & word is nonzero. A word of 0 skips both
    // calls.
    if ((dirtyFlags & 0x3L) != 0) {
        this.firstLinkText.setOnClickListener(clickListener);
        this.secondLinkText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
