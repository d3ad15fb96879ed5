/*
 * Binds the web view activity layout. mapBindings fills two slots: the ConstraintLayout root at
 * slot 0 and the fragment container at slot 1. The superclass keeps no field for the root, so its
 * tag is cleared through the array entry itself. Construction registers the binding on the root
 * and leaves it pending until the requested rebind runs executeBindings, which has nothing to set
 * and only clears mDirtyFlags.
 */
package com.evsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
    }
    public long mDirtyFlags = -1L;

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to find the binding from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero means pending. executeBindings() resets it to 0, and hasPendingBindings() tests it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
