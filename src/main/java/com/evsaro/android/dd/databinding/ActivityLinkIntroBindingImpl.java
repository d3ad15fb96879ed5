/*
 * Binds a two-slot layout: slot 0 is the root LinearLayout and slot 1 is the RecyclerView found
 * through viewIndexMap. No view is bound to a value, so mDirtyFlags only records that a pass is
 * pending. The constructor and invalidateAll set it to 0x2, and executeBindings resets it to 0.
 * setVariable reports id 1 as accepted and routes it to setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;

public class ActivityLinkIntroBindingImpl extends ActivityLinkIntroBinding {

    /**
     * Only rv_data is mapped by id, to slot 1. Slot 0 comes from the root's layout tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.rv_data, 1);
    }

    public ActivityLinkIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 2 slots, one for the root and one for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    private ActivityLinkIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any non-zero value marks a pass as pending. 0x2 matches the value that invalidateAll
            // uses.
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
        // setVariable(1, l) returns true, and setVariable(5, l) returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flags. After that, hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
