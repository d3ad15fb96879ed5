/*
 * Binds a popup whose ConstraintLayout root holds a content container with a title, a QR-code
 * image and a commit text, plus a close icon. mapBindings resolves six slots, and the private
 * constructor casts them for PopupChangeWeixinBinding. Construction ends by setting the dirty flag
 * and calling requestRebind. Because nothing is bound, the scheduled executeBindings pass only
 * resets the flags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupChangeWeixinBindingImpl extends PopupChangeWeixinBinding  {

    /**
     * Slot 0 is the root; ll_content gets slot 1 and iv_close gets the last slot, 5.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_qr_code, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    

    public PopupChangeWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupChangeWeixinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so the root view can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flag rather than OR-ing it in, since 0x2 is the only bit this binding sets.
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
        // Clearing the flags is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
