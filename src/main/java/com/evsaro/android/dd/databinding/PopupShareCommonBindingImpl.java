/*
 * Builds the view holder for a share popup layout and clears click handling on its five tagged
 * controls. The public constructor walks the inflated root once into a 16-slot array and hands the
 * typed views to the parent binding. It then strips the binding tags and sets dirty bit 0x2, so a
 * rebind is requested. When that pass runs, executeBindings takes and zeroes the flags under the
 * lock, and with bit 0 or 1 set it gives shareLayout1 to shareLayout4 and cancelText a null click
 * listener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupShareCommonBindingImpl extends PopupShareCommonBinding  {

    /**
     * Maps each view found by id to its slot in the bindings array (slots 6 to 15); slot 0 and
     * slots 1 to 5 are filled from the layout's binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_shot, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_bg, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_content, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_title, 9);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_learn_count, 10);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_desc, 11);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_slogan, 12);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_qr_code, 13);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_download, 14);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_bottom, 15);
    }

    public PopupShareCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot used, 15; a smaller size would leave index 15 out
        // of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PopupShareCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched. Each slot is cast to an exact
        // widget class, so changing a view's class in the layout makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags on the tagged views are no longer needed once they have been found.
        this.shareLayout1.setTag(null);
        this.shareLayout2.setTag(null);
        this.shareLayout3.setTag(null);
        this.shareLayout4.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cancelText.setTag(null);
        // Registers this binding on the root, so the data binding library can find it later from
        // the view.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // The field initializer ran right after the super call and set every bit; this narrows the
        // flags to 0x2 before the first rebind.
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
        // Any id is accepted and nothing is stored; every call returns true.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a flag set by another thread during this
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After the constructor, 0x2 & 0x3 = 0x2, so the listeners are cleared; with flags at 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareLayout1.setOnClickListener(null);
            this.shareLayout2.setOnClickListener(null);
            this.shareLayout3.setOnClickListener(null);
            this.shareLayout4.setOnClickListener(null);
            this.cancelText.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
