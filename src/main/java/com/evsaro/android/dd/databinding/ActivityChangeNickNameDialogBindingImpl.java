/*
 * Finds the layout's five views that have ids, plus the root, passes them to the base class, and
 * keeps a flag word that only marks whether a binding pass is still due. The constructor and
 * invalidateAll set it to 0x2 and request a rebind. executeBindings sets it to zero, and
 * hasPendingBindings tests it for nonzero.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityChangeNickNameDialogBindingImpl extends ActivityChangeNickNameDialogBinding {

  /**
   * Ids fill slots 1–5 and the root takes slot 0. line and line_ver land in slots 2 and 4, which
   * the constructor passes on as line and divider.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_nick_name, 1);
    sViewsWithIds.put(com.hjq.shape.R.id.line, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.line_ver, 4);
    sViewsWithIds.put(R.id.tv_commit, 5);
  }

  public ActivityChangeNickNameDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityChangeNickNameDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set so hasPendingBindings() reports true until the first executeBindings().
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and every change report
    // is declined.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // The read happens under the same lock that executeBindings and invalidateAll write under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no bound expressions; this only clears the flags, so hasPendingBindings() returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
