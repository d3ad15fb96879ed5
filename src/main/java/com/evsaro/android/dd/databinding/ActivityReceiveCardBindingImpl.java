/*
 * Puts one click listener on the receive-card screen's filter image. mapBindings fills five slots:
 * the root at 0, filterImage at 1 by its binding tag, and the indicator container, indicator and
 * pager at 2 to 4 by id. The constructor passes these to ActivityReceiveCardBinding, clears the
 * tags and sets flag 0x2. setClickListener raises 0x1. executeBindings clears the flags under the
 * lock and sets the listener on filterImage whenever either bit was up.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityReceiveCardBindingImpl extends ActivityReceiveCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_indicator, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }

    public ActivityReceiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 are the tagged views, and 2 to 4 are the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityReceiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match sViewsWithIds and the tag numbers. The parent keeps every view
        // except bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.filterImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // Once 2 is set, hasPendingBindings returns true until the first executeBindings
            // clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 matches notifyPropertyChanged(1) in setClickListener. Other ids are reported as not
        // set.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2, and both bits lead to the same single listener update.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Example: right after construction the flags are 2, and 2 & 3 = 2, so filterImage gets
        // mClickListener, which is null if no setter has run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filterImage.setOnClickListener(ClickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
