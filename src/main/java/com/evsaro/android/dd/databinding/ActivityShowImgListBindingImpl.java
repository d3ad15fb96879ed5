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
import com.evsaro.android.dd.expansion.widget.ImageOriginViewPager;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

/**
 * Binds the image-list viewer layout without applying any variable to its views. The constructor
 * maps seven slots, all except the root found by id, clears the root's tag, registers the binding
 * and sets bit 0x1. That bit, the only one used, keeps hasPendingBindings true until
 * executeBindings clears it.
 */
public class ActivityShowImgListBindingImpl extends ActivityShowImgListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are filled by id; only slot 0, the root, is not listed here.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar_ll, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.image_cur_tv, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // flag 0 (0x1L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShowImgListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, covering indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShowImgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (PingFangTextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (ImageOriginViewPager) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Here bit 0x1 marks the initial binding, because there is no variable to take
                // that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the initial-binding bit, which only makes the next pass clear the flags
            // again.
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
