package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

/**
 * Applies one click listener to both text views of the publish-type layout. The constructor maps
 * six slots, passes five views to the base constructor, clears the tags on the root and the two
 * text views and sets the initial-binding bit. setClickListener sets bit 0x1 and schedules a
 * rebind, and executeBindings consumes the bits under the lock and assigns the listener when
 * either bit was set.
 */
public class ActivityShopPublishTypeBindingImpl extends ActivityShopPublishTypeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_data, rv_video and cl_bottom are found by id into slots 3, 4 and 5; slots 1 and 2
        // come from binding tags.
        sViewsWithIds.put(R.id.rv_data, 3);
        sViewsWithIds.put(R.id.rv_video, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
    }
    // flag 0 (0x1L): clickListener, flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopPublishTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one past the highest index, 5, for cl_bottom.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityShopPublishTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (NoMultiClickTextView) bindings[1]
            , (NoMultiClickTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Removes the binding tags that located the two text views, leaving those tags null.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-binding bit remains, so the first pass assigns the listener
                // even if it is null.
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
        // Id 1 is sent to setClickListener, where a non-listener value fails the cast; other ids
        // return false.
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
            // ORing keeps an unconsumed initial-binding bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 1 changed before the rebind updates the
        // views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked block lets a concurrent setter leave a
            // new bit for another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so both
        // text views get mClickListener; with flags 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
        }
    }
}
