/*
 * Binds the config screen's layout. The public constructor resolves five view slots, and the
 * private one hands them to the superclass, clears binding tags, marks the binding dirty and asks
 * for a rebind. This layout declares no variables, so setVariable stores nothing and
 * executeBindings only takes and clears the dirty bits. hasPendingBindings reports true until such
 * a pass has run.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;

public class ActivityDouyinConfigBindingImpl extends ActivityDouyinConfigBinding  {

    /**
     * Slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is confirmButton, and both are
     * located by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_id, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.rv_img, 4);
    }

    public ActivityDouyinConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDouyinConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so slot 3 (et_comment) fills etComment and slot 2
        // (et_id) fills etId.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The first pass is pending, so executeBindings runs once.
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
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change is ever reported.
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
        // The snapshot is still taken and cleared, so hasPendingBindings turns false after each
        // pass even though nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no listener variable, so the pass keeps any listener already set on confirmButton.
        View.OnClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
