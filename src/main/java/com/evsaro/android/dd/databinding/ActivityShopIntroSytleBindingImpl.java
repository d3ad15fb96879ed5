/*
 * Binds a layout that holds only a RecyclerView, with no variable applied to any view. The
 * constructor maps two slots, the root and rv_data, registers the binding on the root and sets the
 * initial-binding bit. executeBindings only clears mDirtyFlags, so hasPendingBindings reports true
 * from construction or invalidateAll until the next pass runs.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;

public class ActivityShopIntroSytleBindingImpl extends ActivityShopIntroSytleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_data goes to slot 1, the only slot besides the root at slot 0.
        sViewsWithIds.put(R.id.rv_data, 1);
    }
    // flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopIntroSytleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for rv_data.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityShopIntroSytleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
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
        // Id 1 is passed on to setClickListener; any other id returns false.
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
            // Nonzero only between a constructor or invalidateAll call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // the layout binds no click listener
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
}
