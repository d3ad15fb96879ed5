/*
 * Binds the password-entry popup layout, whose root is a ConstraintLayout. The public constructor
 * collects six slots through mapBindings, and the private one casts them into
 * PopupBindCardPrintPwdBinding. It then clears the root's tag, registers the binding on the root
 * and requests a first pass. executeBindings only zeroes the dirty flags, since there is nothing
 * here to bind.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupBindCardPrintPwdBindingImpl extends PopupBindCardPrintPwdBinding  {

    /**
     * Slot numbers 1 to 5 follow the views' order in this map; slot 0 is kept for the root.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.popup_cancel, 2);
        sViewsWithIds.put(R.id.tv_with_draw_title, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    

    public PopupBindCardPrintPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupBindCardPrintPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] must be a PwdEditText and bindings[2] an ImageFilterView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PwdEditText) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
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
        // Accepts every variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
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
