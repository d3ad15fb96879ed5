package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityAuthorHomeBindingImpl extends ActivityAuthorHomeBinding {

  /**
   * Maps view ids to slots in the bindings array. Each value must equal the index the private
   * constructor casts for that view, e.g. iv_head → 3 → headImage. Slots 0–2 (root,
   * backImage, subscribeAction) have no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_subscribe_person, 5);
    sViewsWithIds.put(R.id.tv_, 6);
    sViewsWithIds.put(com.hjq.shape.R.id.line, 7);
    sViewsWithIds.put(R.id.magic_indicator, 8);
    sViewsWithIds.put(R.id.vp2, 9);
  }

  public ActivityAuthorHomeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 is one more than the highest slot read, bindings[9] for the ViewPager2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityAuthorHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.view.View) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // Only the views without an id entry above, slots 0–2, have their plain tags cleared.
    this.backImage.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.subscribeAction.setTag(null);
    // Stored under a key, so it does not clash with the plain tags cleared above.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 (0x2) starts set, so the first executeBindings() passes the listener, possibly null, to both
        // views even if setClickListener was never called.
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
    // The field is written before the flag is set, so an executeBindings() that sees flag 0 also sees the new
    // listener.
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
      // Snapshot and clear under the lock; a flag set after this point stays set for the next pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x3 covers both flags: the constructor leaves 0x2, setClickListener ORs in 0x1 to give 0x3,
    // and one pass updates both views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backImage.setOnClickListener(clickListener);
        this.subscribeAction.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
