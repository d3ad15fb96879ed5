/*
 * Builds the base content view binding from an inflated tree. mapBindings fills three slots: slot
 * 0 is the RootLinearLayout root, the action bar frame is slot 1, and the content container is
 * slot 2. The constructor clears the root's tag, registers this binding on the root under
 * R.id.dataBinding, then marks itself dirty and requests a rebind. With no variables,
 * executeBindings only resets the flag that hasPendingBindings reads.
 */
package com.evsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.widget.RootLinearLayout;

public class ActivityBaseContentViewBindingImpl extends ActivityBaseContentViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_layout, 1);
        sViewsWithIds.put(R.id.content_container, 2);
    }
    /**
     * Starts at -1, but the constructor overwrites it with 1 before it requests any rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityBaseContentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBaseContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frames in slots 1 and 2 are cast and passed on, but the superclass keeps only the
        // root.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RootLinearLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Pending until executeBindings() clears it. hasPendingBindings() reads the same field under the same lock.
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

    /**
     * Setting the flag under the lock before requestRebind means hasPendingBindings reports true
     * until the rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so the id and value are ignored and true comes back for any
     * input.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
