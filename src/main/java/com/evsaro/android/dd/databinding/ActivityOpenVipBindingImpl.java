/*
 * mapBindings fills a 19-slot array: slots 6 to 18 by view id and slots 0 to 5 through binding
 * tags. The slots go by position to ActivityOpenVipBinding. The click listener is the one
 * variable: setClickListener and invalidateAll raise bits 0x1 and 0x2 of mDirtyFlags and schedule
 * a rebind. executeBindings consumes those bits and sets the listener on rootLayout, backImage,
 * payLayout, payLeftText and payRightText.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding  {

    /**
     * Slot numbers here must stay below 19, the size given to mapBindings, and clear of the tagged
     * slots 0 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_vip_body, 8);
        sViewsWithIds.put(R.id.tv_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_date, 10);
        sViewsWithIds.put(R.id.tv_vip_hint, 11);
        sViewsWithIds.put(R.id.bg_top, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.tv_pay_left, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.tv_pay_right, 18);
    }

    public ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cl_vip_body maps to slot 8, which is cast to NestedScrollView and passed as clVipInfo.
        // The ConstraintLayout kept as rootLayout is tagged slot 3. If the layout changes either
        // view's type, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[18]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the root and the five tagged views, slots 0 to 5, once mapBindings
        // has used them.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.payLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.payLeftText.setTag(null);
        this.payRightText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 initializer with the invalidate bit, so the first pass wires the
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit 0x1 is set under the same lock that executeBindings uses. A listener set while a pass is
     * running therefore raises a new bit and is applied by the next pass.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: with flags 0x1, 0x1 & 0x3 = 0x1 is nonzero, so all five views get the listener;
        // with flags 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.payLayout.setOnClickListener(clickListener);
            this.payLeftText.setOnClickListener(clickListener);
            this.payRightText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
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
}
