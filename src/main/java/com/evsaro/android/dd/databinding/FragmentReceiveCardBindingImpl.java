/*
 * Wires one click listener to the left and right TextViews of a four-slot layout. Slots 0 to 2 are
 * the tagged root LinearLayout and both TextViews, and slot 3 is the RecyclerView found by id.
 * setClickListener stores the listener, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * applies the listener to both TextViews when bit 0x1 or 0x2 is set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentReceiveCardBindingImpl extends FragmentReceiveCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public FragmentReceiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the RecyclerView's slot 3 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReceiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so bindings[1] becomes tvLeft and bindings[2] becomes tvRight.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's binding tags on the three tagged views so their ordinary tags are
        // free.
        this.llContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial 0x2 makes the first pass set the listeners even if setClickListener is never
        // called.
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
        boolean variableSet = true;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. With flags 0x1 the test 0x1 & 0x3 = 1
        // passes, so both TextViews receive the same listener, null included.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLeft.setOnClickListener(clickListener);
            this.tvRight.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
