/*
 * Binds the invite-price hint popup. Its views are a close icon, original and invite price rows of
 * title, value and unit, a container and a pay text. mapBindings fills a ten-slot array once, and
 * the private constructor casts each slot to the parent's parameter type. The binding then
 * registers itself on the root and requests a rebind. executeBindings never touches the views; it
 * only clears mDirtyFlags, which hasPendingBindings reads.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupBindInviteHintBindingImpl extends PopupBindInviteHintBinding  {

    /**
     * Nine ids map to slots 1 to 9; for example, tv_pay maps to 9 and cl_bind to 8.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_origin_price_title, 2);
        sViewsWithIds.put(R.id.tv_origin_price, 3);
        sViewsWithIds.put(R.id.tv_origin_price_unit, 4);
        sViewsWithIds.put(R.id.tv_invite_price_title, 5);
        sViewsWithIds.put(R.id.tv_invite_price, 6);
        sViewsWithIds.put(R.id.tv_invite_price_unit, 7);
        sViewsWithIds.put(R.id.cl_bind, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
    }
    

    public PopupBindInviteHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PopupBindInviteHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects clBind first, so bindings[8] leads and bindings[1] (iv_close)
        // follows.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 is the single dirty bit set here; any nonzero value makes hasPendingBindings return
        // true.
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
            // Read under the instance lock, the same one that guards every write, because an
            // unsynchronized 64-bit long read could see a torn value.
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
