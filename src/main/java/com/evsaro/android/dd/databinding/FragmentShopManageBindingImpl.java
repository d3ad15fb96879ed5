/*
 * Binds a layout of 24 views and wires one OnClickListener onto seven of them. mapBindings finds
 * every view in one pass over the root, and the constructor hands them to the base class.
 * dirtyFlags is the shared state, guarded by this object's lock. setClickListener and
 * invalidateAll set bits and call requestRebind, and executeBindings takes and clears the bits,
 * then applies the listener if bit 0 or bit 1 was set. The constructor schedules the first pass
 * itself.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentShopManageBindingImpl extends FragmentShopManageBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Only slots 8 to 23 are
     * listed here, so slots 0 to 7 are found without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.iv_top_tab_bg, 9);
        sViewsWithIds.put(R.id.tv_basic_info_title, 10);
        sViewsWithIds.put(R.id.tv_tools_title, 11);
        sViewsWithIds.put(R.id.vp2, 12);
        sViewsWithIds.put(R.id.cl_save, 13);
        sViewsWithIds.put(R.id.nv_card, 14);
        sViewsWithIds.put(R.id.iv_card_shop_logo, 15);
        sViewsWithIds.put(R.id.tv_card_shop_name, 16);
        sViewsWithIds.put(R.id.cl_card_shop_intro, 17);
        sViewsWithIds.put(R.id.tv_card_shop_intro_title, 18);
        sViewsWithIds.put(R.id.tv_card_shop_intro, 19);
        sViewsWithIds.put(R.id.tv_card_shop_photo_title, 20);
        sViewsWithIds.put(R.id.rv_card_shop_photo, 21);
        sViewsWithIds.put(R.id.tv_card_tools_title, 22);
        sViewsWithIds.put(R.id.rv_card_tools, 23);
    }

    // bit 0: click listener changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    public FragmentShopManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots run from 0 to 23, so the array needs length 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentShopManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. The 0 is the observable-field count, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[6]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.clContent.setTag(null);
        this.clLeftTab.setTag(null);
        this.clRightTab.setTag(null);
        this.tvCardEdit.setTag(null);
        this.tvCardPreview.setTag(null);
        this.tvGuide.setTag(null);
        this.tvSave.setTag(null);
        this.tvShare.setTag(null);
        // Storing the binding under R.id.dataBinding on the root is how the data binding library
        // finds it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the initial -1 with only bit 1, so the first pass sees 0x2 & 0x3 = 2
                // and applies whatever listener is held at that moment.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Assigns instead of ORing, so a pending bit 0 is dropped. Bit 1 alone still passes the 0x3
     * test in executeBindings, so the listener is reapplied anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 1 is accepted, the same id setClickListener reports through notifyPropertyChanged. A
     * value that is not an OnClickListener throws ClassCastException, and any other id returns
     * false with nothing stored.
     */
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The listener is written before bit 0 is raised under the lock, so a pass that sees the bit
     * reads the new listener.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copying and zeroing the flags in one locked step means a setter that runs after the copy
     * raises a fresh bit and schedules another pass instead of being lost. Example: flags 0x1
     * after setClickListener give 0x1 & 0x3 = 1, so all seven views get the listener; flags 0
     * touch nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all seven views receive the same listener in this pass.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.clLeftTab.setOnClickListener(clickListener);
            this.clRightTab.setOnClickListener(clickListener);
            this.tvCardEdit.setOnClickListener(clickListener);
            this.tvCardPreview.setOnClickListener(clickListener);
            this.tvGuide.setOnClickListener(clickListener);
            this.tvSave.setOnClickListener(clickListener);
            this.tvShare.setOnClickListener(clickListener);
        }
    }
}
