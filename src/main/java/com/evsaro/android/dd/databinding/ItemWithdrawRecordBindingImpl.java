/*
 * Binds a layout whose root ConstraintLayout holds twelve child views, all found by id, and no
 * data variables. The public constructor collects the views with mapBindings, and the private one
 * casts them into the base constructor. It then clears the root's tag, registers itself on the
 * root and schedules a first bind. executeBindings then just resets the dirty flags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    /**
     * Slots 1 to 12 come from view ids; slot 0 is reserved for the root and is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows it to 0x2L before any bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_reason, 1);
        sViewsWithIds.put(R.id.tv_reason_title, 2);
        sViewsWithIds.put(R.id.tv_reason, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.cl_user_info, 9);
        sViewsWithIds.put(R.id.tv_user_info_title, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_user_info, 12);
    }

    public ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 13 is the root plus the twelve mapped ids; a slot number at or above it would
        // not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example the fifth view,
        // tvDate, comes from slot 6 and the sixth, tvMoney, from slot 8.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (ShapeableImageView) bindings[11]
            , (TextView) bindings[6]
            , (DingTextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2L is the full-rebind bit; hasPendingBindings reports true until executeBindings
            // zeroes it.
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
        // Returns true for any id without storing the value.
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
            mDirtyFlags = 0;
        }
    }
}
