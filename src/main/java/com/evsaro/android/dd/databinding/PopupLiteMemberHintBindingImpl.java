/*
 * Binds the lite-member hint popup layout. mapBindings fills a seven-slot array with the root
 * container and six views, the private constructor casts each slot to the type the base
 * constructor expects, and the root then carries this binding under R.id.dataBinding. With no
 * variables or observed fields, a rebind only clears the dirty flags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupLiteMemberHintBindingImpl extends PopupLiteMemberHintBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_close, 1);
        sViewIds.put(R.id.iv_body, 2);
        sViewIds.put(R.id.tv_title, 3);
        sViewIds.put(R.id.tv_price, 4);
        sViewIds.put(R.id.iv_only_view, 5);
        sViewIds.put(R.id.tv_open, 6);
    }
    /**
     * The initializer sets every bit, then the constructor body sets 0x2, so a fresh binding
     * reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public PopupLiteMemberHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private PopupLiteMemberHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the views listed in sViewIds: slot 3 (tv_title) must be a
        // GradientTextView and slot 4 (tv_price) a DingTextView, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[4]
            , (com.flyjingfish.gradienttextviewlib.GradientTextView) bindings[3]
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
