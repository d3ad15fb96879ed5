/*
 * Binds a layout that has only its root ConstraintLayout, with no id table and no variables.
 * Construction maps the single root slot, clears its tag, registers on the root and requests a
 * first bind. That bind, like every later executeBindings, only zeroes the dirty flags.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evsaro.android.dd.expansion.R;

public class LayoutHomeShopFooterBindingImpl extends LayoutHomeShopFooterBinding {

    public long mDirtyFlags = -1L;

    public LayoutHomeShopFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table: mapBindings only has to find the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutHomeShopFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings clears the flags.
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
