/*
 * Builds the binding for a layout whose six views all have ids and gives them to the base class in
 * constructor order. It keeps a flag word that only records whether a binding pass is pending. The
 * constructor and invalidateAll set 0x2 and call requestRebind, executeBindings zeroes the word
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

  /**
   * Ids fill slots 1–6 and the root is slot 0, giving the seven-entry array passed to mapBindings.
   * Each value must equal the index cast in the private constructor, e.g. tv_make_sure → 6 →
   * tvMakeSure.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_phone_number, 1);
    sViewsWithIds.put(R.id.tv_phone_error_hint, 2);
    sViewsWithIds.put(R.id.edit_code, 3);
    sViewsWithIds.put(R.id.btn_get_code, 4);
    sViewsWithIds.put(R.id.tv_error_hint, 5);
    sViewsWithIds.put(R.id.tv_make_sure, 6);
  }

  public ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evsaro.android.dd.expansion.widget.PayCountdownButton) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from that
    // view later.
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
    // Id 1 is cast to a listener. Any other id returns false and leaves the binding unchanged.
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
      // Only clears the flags; hasPendingBindings() is true from construction until this first runs.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
