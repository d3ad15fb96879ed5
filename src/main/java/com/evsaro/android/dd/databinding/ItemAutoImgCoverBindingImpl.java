/*
 * Wraps a LinearLayout holding one ShapeableImageView, with nothing to bind. mapBindings fills two
 * slots: slot 1, found by id, goes to the base class, and slot 0 has its tag cleared. The
 * constructor then registers the binding on the root and sets the full-rebind bit, and
 * executeBindings only zeroes it.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ItemAutoImgCoverBindingImpl extends ItemAutoImgCoverBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
    }

    public long dirtyFlags = -1L;
    public ItemAutoImgCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 2 covers slot 0 for the root LinearLayout and slot 1 for iv_cover.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemAutoImgCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The value is not stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true after construction (flags 0x2) and after invalidateAll, and false once
     * executeBindings has run.
     */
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
