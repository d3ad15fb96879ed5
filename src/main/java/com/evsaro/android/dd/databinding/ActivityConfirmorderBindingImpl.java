/*
 * Walks the inflated layout once into a 30-slot array, casts each slot to its view type, and
 * passes all 29 non-root views to the base constructor. One binding variable, the click listener
 * with id 1, drives the only bound behavior. setClickListener and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. executeBindings takes and zeroes the bits under the object
 * lock, then sets the listener on ivSelfEye and rlQp if either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityConfirmorderBindingImpl extends ActivityConfirmorderBinding {

  /**
   * Ids map to slots 3–29; slots 0–2 (root RelativeLayout, ivSelfEye, rlQp) have no entry. Each
   * value must equal the index the constructor casts, e.g. btn_gopay → 29 → btnGopay.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myaddress, 3);
    sViewsWithIds.put(R.id.cl_address, 4);
    sViewsWithIds.put(R.id.iv_locate, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tv_self_address_arrow, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_tel, 9);
    sViewsWithIds.put(R.id.view_self_address_div, 10);
    sViewsWithIds.put(R.id.tv_self_address_cannot_deliver, 11);
    sViewsWithIds.put(R.id.conrecycler, 12);
    sViewsWithIds.put(R.id.rl_totalprice, 13);
    sViewsWithIds.put(R.id.tv_goods_total_price_title, 14);
    sViewsWithIds.put(R.id.tv_goods_total_price, 15);
    sViewsWithIds.put(R.id.tv_hui, 16);
    sViewsWithIds.put(R.id.hui, 17);
    sViewsWithIds.put(R.id.rl_delivery, 18);
    sViewsWithIds.put(R.id.tv_delivery, 19);
    sViewsWithIds.put(R.id.tv_delivery_fee, 20);
    sViewsWithIds.put(R.id.rightarrow, 21);
    sViewsWithIds.put(R.id.tv_total_money_title, 22);
    sViewsWithIds.put(R.id.tv_total_money, 23);
    sViewsWithIds.put(R.id.rl_gopay, 24);
    sViewsWithIds.put(R.id.tv_piece, 25);
    sViewsWithIds.put(R.id.tv_total_title, 26);
    sViewsWithIds.put(R.id.tv_pay_money_unit, 27);
    sViewsWithIds.put(R.id.tv_pay_money, 28);
    sViewsWithIds.put(R.id.btn_gopay, 29);
  }

  public ActivityConfirmorderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Thirty slots cover indices 0–29: the root in 0, ivSelfEye and rlQp in 1 and 2, and the 27
    // views with ids in 3–29.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private ActivityConfirmorderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type the layout puts in that slot, or a ClassCastException is
    // thrown during construction.
    super(bindingComponent, root, 0
        , (com.evsaro.android.dd.expansion.widget.NoMultiClickBtn) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[17]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[19]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[20]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[15]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[14]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[16]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[8]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[25]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[9]
        , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[23]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[22]
        , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[26]
        , (android.view.View) bindings[10]
        );
    // Only the three views without an id entry, ivSelfEye, the root and rlQp, have their plain
    // tags cleared.
    this.ivSelfEye.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.rlQp.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Flag 1 starts set, so the first executeBindings() wires the listener even before setClickListener.
        mDirtyFlags = 0x2L;
    }
    // Requests a binding pass instead of calling executeBindings() directly; the 0x2 set above
    // makes that pass apply the listener.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the whole word, dropping any pending bit 0. Nothing is lost, because 0x2 alone
      // passes the 0x3 test and the pass reads the current mClickListener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is handled. A non-listener object throws ClassCastException, null passes the cast
    // and removes the views' listener on the next pass, and any other id returns false to report
    // that nothing was set.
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
    // The local field count is 0, so no observable field is registered and every change report
    // returns false.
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
    // The field is written before the flag, so an executeBindings() that sees flag 0 reads the new listener.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change observers of this binding that variable 1 changed, before the
    // scheduled pass updates the views.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one locked block means a setClickListener that runs after this
      // point leaves its bit set for a later pass instead of having it cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null listener still reaches setOnClickListener below, which removes any earlier listener
    // from both views.
    android.view.View.OnClickListener clickListener = mClickListener;

    // Example: right after construction the copy is 0x2, and 0x2 & 0x3 = 2, so both views get the
    // listener. A pass with nothing set copies 0 and skips both calls.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivSelfEye.setOnClickListener(clickListener);
        this.rlQp.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
