/*
 * Binds the subject detail layout: it maps nineteen view slots from the inflated root, hands them
 * to the abstract base, and keeps a two-bit dirty mask guarding the click listener.
 * setClickListener, or setVariable with id 1, sets bit 0x1 and schedules a rebind. Construction
 * and invalidateAll set bit 0x2. executeBindings takes and clears the mask under the lock; if
 * either bit was set, it attaches the current listener to the back, share, action and follow
 * views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivitySubjectDetailBindingImpl extends ActivitySubjectDetailBinding {

  /**
   * Maps layout ids to slots 5 to 18 of the bindings array. Slots 0 to 4 are absent here; they are
   * the root and the four views whose tags the constructor clears.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 5);
    sViewsWithIds.put(R.id.iv_subject_bg, 6);
    sViewsWithIds.put(R.id.cl_header, 7);
    sViewsWithIds.put(R.id.iv_left_part_bg, 8);
    sViewsWithIds.put(R.id.iv_tag, 9);
    sViewsWithIds.put(R.id.tv_subject_title, 10);
    sViewsWithIds.put(R.id.tv_subject_desc, 11);
    sViewsWithIds.put(R.id.view_div, 12);
    sViewsWithIds.put(R.id.rv_avatar, 13);
    sViewsWithIds.put(R.id.tv_learn_count, 14);
    sViewsWithIds.put(R.id.view_learn_div, 15);
    sViewsWithIds.put(R.id.tv_article_count, 16);
    sViewsWithIds.put(R.id.rv_article, 17);
    sViewsWithIds.put(R.id.view_bg_close_base_mode, 18);
  }

  public ActivitySubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks for 19 slots so that the highest index in sViewsWithIds, 18, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private ActivitySubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides which view becomes which field. For example, slot 6, mapped from
    // iv_subject_bg, is passed as ivSubjectCover, while slots 5, 8 and 9 go only to parameters the
    // base does not store.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[3]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[14]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        );
    this.ivBack.setTag(null);
    this.ivShare.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvAction.setTag(null);
    this.tvFollow.setTag(null);
    // Registers this binding on the root view so that later lookups from that view return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starts with only the invalidate bit, so the first executeBindings applies the listener
      // even if it is still null.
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
      // Snapshot and clear happen together under the lock, so a flag raised during this pass
      // survives for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    // Worked case: after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the branch runs.
    // After only setClickListener the mask is 0x1 and the branch also runs. A zero mask skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(clickListener);
      this.ivShare.setOnClickListener(clickListener);
      this.tvAction.setOnClickListener(clickListener);
      this.tvFollow.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
