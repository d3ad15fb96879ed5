/*
 * Binds the intro popup layout. The public constructor maps the view tree into three slots (root
 * at 0, iv at 1, iv_close at 2), passes the two image views to PopupIntroDemoBinding, tags the
 * root with this binding and schedules a rebind. There are no variables or observable fields, so
 * the dirty flags are the only state: construction and invalidateAll set them to 0x2, and
 * executeBindings zeroes them.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupIntroDemoBindingImpl extends PopupIntroDemoBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot numbers fix where each view lands in the array read by the private constructor, so
        // changing one here requires changing the matching cast there.
        sViewIds.put(R.id.iv, 1);
        sViewIds.put(R.id.iv_close, 2);
    }
    public long mDirtyFlags = -1L;

    public PopupIntroDemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private PopupIntroDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be retrieved from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
