/*
 * Binds the password popup layout. mapBindings gathers the root container and ten views into an
 * eleven-slot array, and the private constructor passes the ten view slots to PopupPrintPwdBinding
 * in its parameter order before tagging the root and requesting a rebind. The binding holds no
 * variables and observes no fields, so the dirty flags, read and written under this object's
 * monitor, are its only state.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupPrintPwdBindingImpl extends PopupPrintPwdBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.popup_cancel, 2);
        sViewIds.put(R.id.tv_with_draw_title, 3);
        sViewIds.put(R.id.iv_pay_type, 4);
        sViewIds.put(R.id.iv_head, 5);
        sViewIds.put(R.id.tv_name, 6);
        sViewIds.put(R.id.tv_money, 7);
        // Example: et_pwd is slot 8, so bindings[8] becomes the first argument after the field
        // count, cast to PwdEditText.
        sViewIds.put(R.id.et_pwd, 8);
        sViewIds.put(R.id.tv_hint, 9);
        sViewIds.put(R.id.tv_withdraw, 10);
    }
    public long mDirtyFlags = -1L;

    public PopupPrintPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 for the root plus indices 1 to 10 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private PopupPrintPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PwdEditText) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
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
        // Reports success for any id and value without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false tells the base class that no observed field change needs a rebind; none are
     * registered, since the local field count is 0.
     */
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
