/*
 * Binds the open-VIP popup layout and, unlike its siblings, acts on a view when rebinding.
 * executeBindings snapshots and zeroes the dirty flags under the lock, then clears the clickable
 * layout's click listener if bit 0x1 or 0x2 was set. The constructor and invalidateAll both set
 * 0x2 and request a rebind, so the pass that follows each of them removes whatever listener was
 * attached.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupOpenVipBindingImpl extends PopupOpenVipBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot 1 is absent from this table; mapBindings fills it with the clickable layout found
        // through that view's own tag, which is why the array still needs six slots.
        sViewIds.put(R.id.cl_content, 2);
        sViewIds.put(R.id.tv_subtitle, 3);
        sViewIds.put(R.id.tv_submit, 4);
        sViewIds.put(R.id.iv_close, 5);
    }
    public long mDirtyFlags = -1L;

    public PopupOpenVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private PopupOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[3]
            );
        // Clears the tag through which this view was placed in slot 1.
        this.clickableLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and zeroing them inside one synchronized block means a rebind
            // requested during the view work below is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // any pending flag clears the click listener
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableLayout.setOnClickListener(null);
        }
    }
}
