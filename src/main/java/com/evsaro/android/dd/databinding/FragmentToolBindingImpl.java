/*
 * Holds a layout with one RecyclerView and no bound values. mapBindings fills a two-slot array:
 * slot 1, found by id, goes to the base class as rvConfig, and slot 0 has its tag cleared. Since
 * nothing is bound, executeBindings only zeroes dirtyFlags, ending the pending state that the
 * constructor set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_config, 1);
    }

    public long dirtyFlags = -1L;
    public FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the library return this binding for the root
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The -1 from the field initializer is replaced by 0x2, so hasPendingBindings
                // returns true until the first pass.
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
     * No variable is stored, and the value is ignored whatever the id.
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
