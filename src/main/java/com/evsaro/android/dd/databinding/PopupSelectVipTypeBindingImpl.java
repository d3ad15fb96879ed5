/*
 * Binds the VIP type selection popup. mapBindings collects the root container and nineteen views
 * into a twenty-slot array, and the private constructor casts each slot and passes them in the
 * base constructor's alphabetical parameter order, which differs from slot order. The root then
 * carries this binding under R.id.dataBinding and a rebind is requested. Rebinding touches no
 * view: the dirty flags, set to 0x2 on construction and by invalidateAll, are simply zeroed by
 * executeBindings.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class PopupSelectVipTypeBindingImpl extends PopupSelectVipTypeBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_top, 1);
        sViewIds.put(R.id.iv_close, 2);
        sViewIds.put(R.id.iv_left_body, 3);
        sViewIds.put(R.id.iv_right_body, 4);
        sViewIds.put(R.id.iv_left_border, 5);
        sViewIds.put(R.id.iv_right_border, 6);
        sViewIds.put(R.id.iv_left_select, 7);
        sViewIds.put(R.id.iv_right_select, 8);
        sViewIds.put(R.id.tv_vip_name, 9);
        sViewIds.put(R.id.tv_vip_name2, 10);
        sViewIds.put(R.id.tv_left_daily_cost, 11);
        sViewIds.put(R.id.tv_right_daily_cost, 12);
        sViewIds.put(R.id.tv_year_left_vip, 13);
        sViewIds.put(R.id.tv_year_right_vip, 14);
        sViewIds.put(R.id.tv_left_price, 15);
        sViewIds.put(R.id.tv_right_price, 16);
        // cl_pay takes slot 17, yet it is the first view argument to the base constructor; the
        // slot numbers here need not follow parameter order.
        sViewIds.put(R.id.cl_pay, 17);
        sViewIds.put(R.id.tv_open_right, 18);
        // The last two entries swap sides: tv_open_right is 18 and tv_open_left is 19, so
        // tvOpenLeft comes from bindings[19].
        sViewIds.put(R.id.tv_open_left, 19);
    }
    public long mDirtyFlags = -1L;

    public PopupSelectVipTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0 plus the nineteen table entries at 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
    }
    private PopupSelectVipTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. tv_left_price and tv_right_price, at slots
        // 15 and 16, must be the font package's DingTextView, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.font.DingTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.evsaro.android.dd.expansion.widget.font.DingTextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only zeroes the flags; there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
