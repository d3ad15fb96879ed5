/*
 * Binds a layout made of a LinearLayout root and a RecyclerView found by id. mapBindings fills a
 * two-slot array, and slot 1 becomes recyclerView through the parent constructor. Since no view
 * takes a bound value, executeBindings only clears the dirty flags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMySubscribeBindingImpl extends ActivityMySubscribeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_data gets slot 1, which the constructor casts to RecyclerView; a different view class
        // at that id would throw ClassCastException.
        sViewsWithIds.put(R.id.rv_data, 1);
    }

    public ActivityMySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityMySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the binding be fetched again from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones starting value becomes 0x2, so hasPendingBindings stays true until
                // the first pass.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is what lets hasPendingBindings report false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
