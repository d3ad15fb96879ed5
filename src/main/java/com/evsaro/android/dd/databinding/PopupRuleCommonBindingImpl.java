/*
 * Binds the common rule popup layout. mapBindings places the root in slot 0 and the content
 * container, title, rule list and close icon in slots 1 to 4, which the private constructor casts
 * and reorders for PopupRuleCommonBinding. After tagging the root it marks everything dirty and
 * requests a rebind; executeBindings only zeroes the flags, as no view receives bound values.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupRuleCommonBindingImpl extends PopupRuleCommonBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cl_content, 1);
        sViewIds.put(R.id.tv_title, 2);
        sViewIds.put(R.id.rv_rule, 3);
        sViewIds.put(R.id.iv_close, 4);
    }
    public long mDirtyFlags = -1L;

    public PopupRuleCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private PopupRuleCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets callers fetch it again from the root
        // view.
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

    /**
     * Returns true while any dirty bit remains, from construction or invalidateAll until
     * executeBindings clears it. The lock pairs with the one used wherever the flags are written.
     */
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
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
