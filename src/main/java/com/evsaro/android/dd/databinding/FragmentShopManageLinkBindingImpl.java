/*
 * Wraps a layout with a title and a RecyclerView that has nothing to bind. mapBindings fills a
 * three-slot array, and the constructor passes slots 2 and 1 to the base class, clears the
 * container's tag, registers the binding on the root and schedules a first pass. executeBindings
 * only zeroes dirtyFlags, which is what turns hasPendingBindings false.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentShopManageLinkBindingImpl extends FragmentShopManageLinkBinding {

    /**
     * Slots 1 and 2 are filled by id, and slot 0 holds the ConstraintLayout whose tag the
     * constructor clears, so mapBindings needs length 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_link_title, 1);
        sViewsWithIds.put(R.id.rv_app_tools, 2);
    }

    public long dirtyFlags = -1L;
    public FragmentShopManageLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentShopManageLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
     * Id 1 is routed to setClickListener and reported as handled, and its cast still throws
     * ClassCastException on a non-listener value. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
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

    // The layout binds nothing to the click listener
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
    }

    /**
     * Clearing the flags is the whole pass, since no view takes a value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
