/*
 * Binds the experience-VIP popup. Here executeBindings acts on a view: containerLayout sits at
 * slot 1 without an id entry, and it gets its click listener set to null. Construction maps seven
 * slots, clears the tags of the container and the root, registers the binding, and sets 0x2 so the
 * first pass runs. invalidateAll sets that flag again, while executeBindings copies and zeroes the
 * flags under the lock before acting on the copy.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupExperienceVipBindingImpl extends PopupExperienceVipBinding  {

    /**
     * Slots start at 2 because slot 1 belongs to containerLayout, which mapBindings locates by tag
     * instead of by id.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_btn_hint, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    

    public PopupExperienceVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PopupExperienceVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the container.
        this.containerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a flag set after this point
            // stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs when bit 0x1 or 0x2 is set. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the first pass clears the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
