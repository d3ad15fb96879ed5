/*
 * Binds the withdraw record screen. mapBindings fills six view slots, the superclass keeps them as
 * fields, and the one bound value, a click listener, is attached to clickableImage.
 * setClickListener sets dirty bit 0x1, while invalidateAll and the constructor set 0x2.
 * executeBindings clears the bits under the lock and reapplies the listener when either bit is
 * set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding  {

    /**
     * Slots 2 to 5 come from layout ids. Slot 0, the root ConstraintLayout, and slot 1,
     * clickableImage, come from binding tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.cl_toolbar, 5);
    }

    public ActivityWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (MagicIndicator) bindings[3]
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        // Tags on both tagged views are reset after mapping, and the root view then gets this
        // binding under R.id.dataBinding.
        this.clickableImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones field initializer, which has already run by this point,
                // with the rebind-everything bit.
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
        // Only variable id 1 is accepted; any other id returns false without changing anything.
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
            // The OR keeps a pending 0x2 bit; either bit leads to the same listener assignment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared together, a setClickListener call made after
            // this point schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, flags 0x1 after setClickListener give 0x1 & 0x3 = 1, so clickableImage gets
        // the current listener, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableImage.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L click listener changed, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
