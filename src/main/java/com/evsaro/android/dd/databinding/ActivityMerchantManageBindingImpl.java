/*
 * Binds a layout's views and shares one click listener among four of them. mapBindings fills a
 * twelve-slot array, and the private constructor passes eleven of those slots to the parent by
 * position. The listener flows from setClickListener through mClickListener and flag 0x1 into
 * executeBindings, which attaches it when the flags ask for it. The lock on this guards
 * mDirtyFlags, so setting and executing can interleave without losing a change.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMerchantManageBindingImpl extends ActivityMerchantManageBinding  {

    /**
     * Slots 5 to 11 are found by view id. Slots 1 to 4 are absent because those four views, the
     * ones that later get the listener, are found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
    }

    public ActivityMerchantManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, four tagged views at 1 to 4 and seven id-mapped views at 5
        // to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityMerchantManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (tv_invite) is passed as inviteText, but the parent keeps no field for it. The
        // casts must match the layout's view classes or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.shapeLayout.setTag(null);
        this.noMultiClickLayout.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks a full rebind, so the first executeBindings assigns the listener on
                // all four views, even when it is still null.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of the click listener
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setClickListener arriving after the
            // read sets 0x1 anew. It is then applied on the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: construction plus setClickListener leave 0x3; 0x3 & 0x3 = 0x3, so all four
        // views get the listener in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.shapeLayout.setOnClickListener(clickListener);
            this.noMultiClickLayout.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/
}
