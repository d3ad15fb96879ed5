/*
 * Fills the two text-view fields from a 6-slot bindings array and sets null click listeners on
 * them in each binding pass. Slots 3 to 5 come from view ids in sViewsWithIds, and slots 0 to 2
 * come from binding tags. The dirty flags follow the same cycle of lock, invalidate and execute as
 * the other bindings here, and 0x2 is the only bit this class raises.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.rv_home, 4);
        sViewsWithIds.put(R.id.cl_save, 5);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings must stay above the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are positional: slot 5 becomes clSave, and slots 1 and 2 become
        // firstText and secondText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[1]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Together with the slot-0 ConstraintLayout above, this clears the tags of all three
        // tagged views, slots 0 to 2.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any bit in 0x3 triggers the pass, and since only 0x2 is raised in this class, each pass
        // after construction or invalidateAll sets both listeners to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(null);
            this.secondText.setOnClickListener(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
