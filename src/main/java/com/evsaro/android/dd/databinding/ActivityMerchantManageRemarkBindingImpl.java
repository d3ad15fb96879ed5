/*
 * Binds a layout's views and attaches one click listener to the back button and the confirm text.
 * mapBindings fills a seven-slot array, and the private constructor hands six slots to the parent
 * by position. setClickListener stores the listener, raises flag 0x1 and requests a rebind.
 * executeBindings then takes the flags and, if 0x1 or 0x2 is set, puts the listener on both views.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMerchantManageRemarkBindingImpl extends ActivityMerchantManageRemarkBinding  {

    /**
     * Slots 3 to 6 are found by id. Slots 1 and 2, the two clickable views, come from layout tags,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 3);
        sViewsWithIds.put(R.id.et_hint, 4);
        sViewsWithIds.put(R.id.tv_words_count, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
    }

    public ActivityMerchantManageRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one past the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMerchantManageRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // toolbarLayout receives slot 3 (cl_toolbar). The root view itself is slot 0 and is not
        // stored.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            );
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With 0x2 set, the first executeBindings passes the 0x3 test even before any
                // listener is given, writing null to both views.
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
        // 1 is the variable id of the click listener
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised under the lock, and executeBindings
        // reads it after taking the flags, so a pass that sees this flag also sees this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: flags of 0x1 after setClickListener give 0x1 & 0x3 = 0x1, so both views are
        // updated; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/
}
