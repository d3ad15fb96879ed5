/*
 * Binds the poster-editing layout and attaches one click listener to actionText. Construction
 * resolves four view slots, passes them up, clears binding tags, sets dirty bit 0x2 and requests a
 * rebind. setClickListener or setVariable(1, ...) stores the listener and sets bit 0x1.
 * executeBindings snapshots and clears the bits under synchronized(this) and applies the listener
 * when either bit is set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityEditPosterBindingImpl extends ActivityEditPosterBinding  {

    /**
     * Slots 2 and 3 are found by id. Slot 1 (actionText) and slot 0 (the root) are found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_box, 2);
        sViewsWithIds.put(R.id.iv_poster_bg, 3);
    }

    public ActivityEditPosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityEditPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is iv_poster_bg and bindings[2] is rl_box, matching the id map above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones initial value, so the first pass applies the listener
                // once, even a null one.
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
        // Only id 1 is accepted; other ids return false.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A listener set after this snapshot sets a fresh bit and is picked up by a later
            // pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so
        // actionText gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
