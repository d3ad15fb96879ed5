/*
 * Binds the contact popup layout under a ConstraintLayout root. mapBindings fills eight slots,
 * seven by view id plus the root. The private constructor casts each slot into the order
 * PopupContactServiceBinding expects, including a ShapeTextView from the shape library at slot 4.
 * The instance then tags the root with itself, sets 0x2 in mDirtyFlags and requests a rebind; the
 * executeBindings run simply clears the flags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupContactServiceBindingImpl extends PopupContactServiceBinding  {

    /**
     * Shared by all instances; the map is built once in the static block and read by every
     * mapBindings call.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.tv_save_qr_code, 4);
        sViewsWithIds.put(R.id.tv_call_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    

    public PopupContactServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // The count 8 must exceed the largest slot in the map, which here is 7 for iv_close.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupContactServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: ivClose (slot 7), ivQrCode (3), llHeader (1),
        // then the texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observable change marks the binding dirty.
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
