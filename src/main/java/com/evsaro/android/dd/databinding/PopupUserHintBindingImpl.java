/*
 * Builds the view holder for the user hint popup and clears click listeners on its left and right
 * tagged layouts. The constructor fills an 8-slot array: slots 0 to 2 come from binding tags
 * (root, left, right), and slots 3 to 7 come from ids. It hands the views up, clears the tags, and
 * sets dirty bit 0x2 before requesting a rebind. executeBindings copies and zeroes the flags under
 * the lock, and when bit 0 or 1 is set it gives both layouts a null click listener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupUserHintBindingImpl extends PopupUserHintBinding  {

    /**
     * Ids fill slots 3 to 7; the lower slots are the tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_content, 3);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.lottie_finger, 4);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_preview, 5);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_submit, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_close, 7);
    }

    public PopupUserHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupUserHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[1]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Both fields are assigned by the parent constructor, so they are non-null here.
        this.noMultiClickLeft.setTag(null);
        this.noMultiClickRight.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // Overrides the all-ones value left by the field initializer.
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
        // Nothing is stored; every call returns true.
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
            // Pending from construction or invalidateAll until a pass zeroes the flags.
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
            // Taking a local copy under the lock lets the view calls below run without holding it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags at 0x2, 0x2 & 0x3 = 0x2, so both listeners are set to null; with flags at 0,
        // nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noMultiClickLeft.setOnClickListener(null);
            this.noMultiClickRight.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
