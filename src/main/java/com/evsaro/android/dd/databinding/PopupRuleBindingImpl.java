/*
 * Binds the rule popup layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * mapBindings builds a four-slot array, and the private constructor passes the image and two text
 * views on, tags the root and requests a rebind. The dirty flags are the sole state: invalidateAll
 * sets them to 0x2, and executeBindings zeroes them without touching any view.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupRuleBindingImpl extends PopupRuleBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.iv_img, 2);
        sViewIds.put(R.id.tv_commit, 3);
    }
    public long mDirtyFlags = -1L;

    public PopupRuleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private PopupRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root container in slot 0 is cast to LinearLayout here; casting it to
        // ConstraintLayout, as the other popups do, would throw.
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.ResizableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Any variable id is accepted and ignored, so setting a variable never changes this binding's
     * state.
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
