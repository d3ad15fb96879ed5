/*
 * Builds the binding object for the access-link popup layout, which has two edit fields, three
 * text buttons, a close icon and a divider. The public constructor has mapBindings walk the
 * inflated tree into a nine-slot array, and the private constructor hands the typed views to
 * PopupAccessLinkBinding. There are no variables or observable fields, so the dirty flags are the
 * only state. Construction and invalidateAll set the flags and ask for a rebind, and
 * executeBindings just clears them.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupAccessLinkBindingImpl extends PopupAccessLinkBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so the mapped slots run
     * from 1 to 8.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_name2, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
        sViewsWithIds.put(com.hjq.shape.R.id.line, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    

    public PopupAccessLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Size 9 is the root plus the eight mapped ids; a slot number in the map at or above 9
        // would overrun the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PopupAccessLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[2] (et_name) comes first.
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
