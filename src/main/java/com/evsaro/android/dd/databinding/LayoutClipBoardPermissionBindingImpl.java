/*
 * Binds a small layout with one click listener variable that is applied only to the icon view.
 * setVariable with id 1, or setClickListener directly, stores the listener and sets dirty bit 0.
 * Construction and invalidateAll set bit 1. executeBindings swaps the flags to zero under the lock
 * and, if either bit was set, attaches the stored listener to toggleIcon.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evsaro.android.dd.expansion.R;

public class LayoutClipBoardPermissionBindingImpl extends LayoutClipBoardPermissionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Title and content are found by id in slots 2 and 3. Slot 1, the icon, and slot 0, the
        // root, are not listed and come from binding tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public LayoutClipBoardPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutClipBoardPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects icon, content, title in that order, so the casts read slots
        // 1, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the two tag-found views, the icon and the root, get their tags cleared after
        // mapping.
        this.toggleIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // A non-null value of the wrong type for id 1 fails the cast with ClassCastException. Null
        // passes and clears the icon's listener on the next bind.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a bit set by another thread
            // after this point stays set for the next bind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // bit 0: listener changed, bit 1: initial bind
        if ((dirtyFlags & 0x3L) != 0) {
            this.toggleIcon.setOnClickListener(clickListener);
        }
    }
}
