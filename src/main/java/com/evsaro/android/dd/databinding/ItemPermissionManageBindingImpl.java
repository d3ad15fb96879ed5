/*
 * Binds a layout made of a root ConstraintLayout and three TextViews, with no data variables. The
 * public constructor has ViewDataBinding.mapBindings collect the views into a four-slot array. The
 * private constructor passes them to the base class, registers this binding on the root and marks
 * it dirty. executeBindings then only zeroes the flags, because nothing is written to the views.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evsaro.android.dd.expansion.R;

public class ItemPermissionManageBindingImpl extends ItemPermissionManageBinding {

    /**
     * Maps each child view id to its slot in the bindings array: slots 1 to 3 come from ids, and
     * slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }

    public ItemPermissionManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPermissionManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the base constructor's order, not slot order: slot 2
        // (tv_content), then 3 (tv_status), then 1 (tv_title).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones start value with just the full-rebind bit, so
            // hasPendingBindings stays true until the first executeBindings.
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
        // Returns true for any id and drops the value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
