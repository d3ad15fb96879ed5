/*
 * Builds the view holder for the share poster layout, which has no variables, observables or
 * listeners to bind. The constructor maps the root into an 11-slot array, passes the typed views
 * up, clears the root's binding tag and sets dirty bit 0x2 before requesting a rebind. The only
 * effect of executeBindings is to zero the flags, so hasPendingBindings reports true from
 * construction until the first pass runs.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupSharePosterBindingImpl extends PopupSharePosterBinding  {

    /**
     * Ids map to slots 1 to 10; slot 0 is the root, found through its layout tag rather than by
     * id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_close, 1);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_shot, 2);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_bg, 3);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_content, 4);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_title, 5);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_learn_count, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_desc, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_slogan, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_qr_code, 9);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_save, 10);
    }

    public PopupSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PopupSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // This overrides the all-ones field initializer, which ran after the super call.
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and always returns true.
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
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so clearing them under the lock is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
