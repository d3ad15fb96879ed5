/*
 * Binds the center toolbar layout. mapBindings fills a five-slot array from the inflated tree,
 * with the ConstraintLayout root at slot 0 and four tagged views after it. The constructor casts
 * each slot to the superclass's parameter type, clears the root's tag, stores this binding on the
 * root, and marks itself pending before requesting a rebind. The layout has no variables, so
 * executeBindings only clears mDirtyFlags.
 */
package com.evsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class LayoutCenterToolbarBindingImpl extends LayoutCenterToolbarBinding  {

    /**
     * These ids take slots 1 to 4 and the root takes slot 0, which is why mapBindings is asked for
     * 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_action, 1);
        sViewsWithIds.put(R.id.action_title, 2);
        sViewsWithIds.put(R.id.iv_right_action, 3);
        sViewsWithIds.put(R.id.text_right, 4);
    }
    public long mDirtyFlags = -1L;

    public LayoutCenterToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutCenterToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of table order to match the superclass parameters: title (slot
        // 2), left image (1), right image (3), right text (4), then root (0).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero means pending until executeBindings() resets it. hasPendingBindings() reports the same state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout has no variables, so the arguments are ignored and true is returned for any id.
     */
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
            return mDirtyFlags != 0;
        }
    }

}
