/*
 * Builds the view holder for the VIP limit popup and clears the click listener of its
 * noMultiClickRoot layout. The constructor fills a 10-slot array: slot 0 is the root and slot 1 is
 * noMultiClickRoot, both found by binding tags, and slots 2 to 9 are found by ids. It passes the
 * views up, clears the two tags, and sets dirty bit 0x2 before requesting a rebind.
 * executeBindings reads and zeroes the flags, and with bit 0 or 1 set it sets a null listener on
 * noMultiClickRoot.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupVipLimitBindingImpl extends PopupVipLimitBinding  {

    /**
     * Ids map to slots 2 to 9; slots 0 and 1 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_content, 2);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.rv_img, 3);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.ll_hint, 4);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_hint, 5);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_hint2, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_btn_hint, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_submit, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_close, 9);
    }

    public PopupVipLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PopupVipLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // noMultiClickRoot is assigned by the parent constructor, so it is available here.
        this.noMultiClickRoot.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for later lookup from the view.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer value with 0x2.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and ignored; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps a flag set mid-pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: 0x2 & 0x3 = 0x2, so the first pass after construction clears the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noMultiClickRoot.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
