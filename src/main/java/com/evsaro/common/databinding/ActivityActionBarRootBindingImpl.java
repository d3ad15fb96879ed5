/*
 * Binds the action bar root layout to typed view references for its base class. A static table
 * gives each tagged view id a slot in the array that ViewDataBinding.mapBindings fills from the
 * inflated tree, and the private constructor casts those slots to the types the superclass
 * expects. The layout declares no variables, so the only state is mDirtyFlags, guarded by the
 * binding's own lock. The constructor and invalidateAll set the flag and request a rebind, and
 * executeBindings clears it.
 */
package com.evsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityActionBarRootBindingImpl extends ActivityActionBarRootBinding  {

    /**
     * Slot 0 always holds the root view, and these ids take slots 1 to 5, so mapBindings is asked
     * for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_back, 1);
        sViewsWithIds.put(R.id.toolbar_log, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_right_action, 4);
        sViewsWithIds.put(R.id.text_right, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters. Slot 2 (toolbar_log) is passed but
        // not stored, and slot 4 (iv_right_action) becomes menuView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A nonzero value marks the binding as pending. hasPendingBindings() reports true until executeBindings() sets it
            // back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to any view, so running this only clears the pending state.
     */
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
