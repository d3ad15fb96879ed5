/*
 * Binds a layout whose only mapped view is its root, so no value is pushed into any view. The
 * constructor registers the binding on the root and marks it dirty. executeBindings simply clears
 * the flags, after which hasPendingBindings reports false.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMiddlePageBindingImpl extends ActivityMiddlePageBinding  {

    public ActivityMiddlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot for the root and no id table, since no child view is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityMiddlePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so hasPendingBindings is true
                // until the first pass clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is all the pass needs to do; leaving the flags set would keep
        // hasPendingBindings true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
