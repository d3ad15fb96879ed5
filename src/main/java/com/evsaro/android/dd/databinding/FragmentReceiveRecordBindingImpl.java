/*
 * Builds a three-slot view array for a layout whose root is a SmartRefreshLayout in slot 0. A
 * ConstraintLayout and a RecyclerView are located by id in slots 1 and 2. No variables or
 * observables are bound, so the dirty flags only mark that one pass is due, and executeBindings
 * clears them.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the tagged root.
        sViewsWithIds.put(R.id.clRootContent, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
    }

    public FragmentReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared here.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        // Clearing the flags is the entire pass, since there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
