/*
 * Binds the invite-code popup layout, which has one edit field, three text buttons, a close icon
 * and a divider. Construction runs mapBindings over the root to fill an eight-slot array and casts
 * each slot to its view type for PopupAddInviteCodeBinding. It then marks the binding dirty and
 * schedules a rebind. With nothing to bind, executeBindings only resets mDirtyFlags to 0, after
 * which hasPendingBindings answers false.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupAddInviteCodeBindingImpl extends PopupAddInviteCodeBinding  {

    /**
     * Keys are view ids and values are array slots 1 to 7; the id for line comes from the shape
     * library's R class, not the app's.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
        sViewsWithIds.put(com.hjq.shape.R.id.line, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    

    public PopupAddInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // 8 is the root slot plus seven ids; each view found by id is placed at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupAddInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones field initializer, which runs before this block, so a fresh
        // binding holds just 0x2.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
