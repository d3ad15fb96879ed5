/*
 * Builds the binding for a layout whose five views are all found by id and hands them to the base
 * class, tracking only whether a binding pass is pending. Construction and invalidateAll set the
 * flag word to 0x2 and request a rebind. executeBindings clears it, so hasPendingBindings reports
 * true only in between.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityBindPhoneNumberBindingImpl extends ActivityBindPhoneNumberBinding {

  /**
   * Ids fill slots 1–5 and the root sits in slot 0, so mapBindings needs six entries. Each value
   * must match the index cast in the private constructor, e.g. btn_get_code → 3 → getCodeButton.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_phone_number, 1);
    sViewsWithIds.put(R.id.edit_code, 2);
    sViewsWithIds.put(R.id.btn_get_code, 3);
    sViewsWithIds.put(R.id.tv_make_sure, 4);
    sViewsWithIds.put(R.id.tv_cancle, 5);
  }

  public ActivityBindPhoneNumberBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityBindPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evsaro.android.dd.expansion.widget.PayCountdownButton) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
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
      // Assigns rather than ORs, so any earlier bits are replaced. The value 0x2 alone keeps
      // hasPendingBindings() true until the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is accepted and cast to a listener; any other id returns false.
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
  public void setClickListener(android.view.View.OnClickListener ClickListener) {}

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view reads them, so hasPendingBindings() returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
