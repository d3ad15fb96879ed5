/*
 * Holds a layout of three child views with no bound values. mapBindings fills four slots, three
 * through the id table plus the root LinearLayout in slot 0, and the constructor hands slots 1 to
 * 3 to the base class. After clearing slot 0's tag and registering on the root, it schedules a
 * pass that only zeroes dirtyFlags.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding {

    /**
     * The three id entries fill slots 1 to 3, so mapBindings is asked for four slots, with slot 0
     * left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cL_tips, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public long dirtyFlags = -1L;
    public FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
     * Ignores the value for every id; nothing in this layout takes a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, as the 0 passed in the constructor shows, so there is
     * no change to react to.
     */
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
