package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

/**
 * Attaches one click listener to the LinearLayout of the shop-manage layout. The constructor maps
 * four slots, clears the tags on the LinearLayout and the root, registers the binding and sets bit
 * 0x2. setClickListener ORs in 0x1 and schedules a rebind, and executeBindings takes and clears
 * both bits under the lock before assigning the listener.
 */
public class ActivityShopManageBindingImpl extends ActivityShopManageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // fragment_container and toolbar_log are found by id into slots 2 and 3; slot 1, the
        // LinearLayout, comes from its binding tag.
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.toolbar_log, 3);
    }
    // flag 0 (0x1L): clickListener, flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityShopManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the LinearLayout.
        this.linearLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With only the initial-binding bit set, the first pass still assigns
                // mClickListener to the LinearLayout.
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
        // Id 1 reaches setClickListener, which needs a View.OnClickListener; any other id returns
        // false.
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
            // ORing preserves an initial-binding bit that has not been consumed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 1 before the view is updated on the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a listener set during the pass
            // from being dropped.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: flags 0x3 after construction plus a setter, or 0x1 after a later setter, both
        // mask to a nonzero value, so the LinearLayout gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
        }
    }
}
