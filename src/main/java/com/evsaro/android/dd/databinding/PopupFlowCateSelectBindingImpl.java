/*
 * Binds a popup layout that holds a single RecyclerView. The public constructor maps the inflated
 * view tree into a two-slot array, hands the list view to PopupFlowCateSelectBinding, and marks
 * everything dirty. The dirty flags are the only state: the constructor and invalidateAll set them
 * and call requestRebind, hasPendingBindings reads them, and executeBindings clears them without
 * touching any view.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupFlowCateSelectBindingImpl extends PopupFlowCateSelectBinding {

    /**
     * Maps the rv_data resource id to array slot 1. Slot 0 is the root container, so mapBindings
     * is asked for 2 slots.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_data, 1);
    }
    public long mDirtyFlags = -1L;

    public PopupFlowCateSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private PopupFlowCateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
