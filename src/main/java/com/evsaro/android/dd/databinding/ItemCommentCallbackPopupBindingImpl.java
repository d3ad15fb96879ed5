/*
 * Binds a ConstraintLayout with six id-mapped child views and no bound values. mapBindings fills
 * seven slots, slot 0 for the root and slots 1 to 6 from sViewsWithIds. The constructor passes
 * them to the base class in its own parameter order, clears the root's tag, registers on the root
 * and requests a pass that only zeroes dirtyFlags.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ItemCommentCallbackPopupBindingImpl extends ItemCommentCallbackPopupBinding {

    /**
     * Slots follow the order of the ids here, iv_head as 1 through tv_like_num as 6. The
     * constructor reads them as 1, 5, 3, 6, 2, 4 to match its parameter order, so both must change
     * together.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.tv_like_num, 6);
    }

    public long dirtyFlags = -1L;
    public ItemCommentCallbackPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 7 is the root slot 0 plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCommentCallbackPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the field initializer's -1 with the full-rebind bit 0x2 before the
                // first pass is requested.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Zeroing the flags ends the pending state; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
