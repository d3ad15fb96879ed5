/*
 * Builds the view holder for the system notice popup and clears the click listener of its close
 * image. The constructor fills a 6-slot array and passes the views up. Slots 0 (root) and 1
 * (ivClose) come from binding tags, and slots 2 to 5 come from ids. It then clears those tags and
 * sets dirty bit 0x2 before requesting a rebind. executeBindings takes and zeroes the flags and,
 * with bit 0 or 1 set, sets a null listener on ivClose.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupSystemNoticeBindingImpl extends PopupSystemNoticeBinding  {

    /**
     * Only slots 2 to 5 are found by id; the two tagged views occupy slots 0 and 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_box, 2);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_title, 3);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.webView, 4);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_confirm, 5);
    }

    public PopupSystemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupSystemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // ivClose is set by the parent constructor, so this must run after the super call.
        this.ivClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer value, so the first pass sees 0x2.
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
        // Every id is accepted without being stored.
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
            // Reading and clearing in one locked step keeps a flag raised during the pass for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 from the constructor or invalidateAll passes this test (0x2 & 0x3 = 0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
