/*
 * Connects a layout holding a MagicIndicator and a RecyclerView, with no bound values. mapBindings
 * fills three slots, slots 1 and 2 go to the base class in that order, and slot 0, a LinearLayout,
 * has its tag cleared. The constructor then registers the binding on the root and schedules a
 * first pass, which only zeroes dirtyFlags.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {

    /**
     * These slot numbers must match the indexes read in the constructor: magic_indicator to 1 and
     * rv_data to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
    }

    public long dirtyFlags = -1L;
    public FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 1 goes to setClickListener and counts as set, and other ids return false. A value that is
     * not an OnClickListener throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    /**
     * Nonzero flags mean a pass is still owed. For example, 0x2 right after construction returns
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout binds nothing to the click listener
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
