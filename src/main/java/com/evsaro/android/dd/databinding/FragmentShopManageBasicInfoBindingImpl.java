/*
 * Connects a 24-slot shop basic-info layout to its base binding and to one click listener. Slots 0
 * to 8 are views tagged in the layout, with slot 0 the root NestedScrollView, and slots 9 to 23
 * come from the id table. The private constructor passes the slots in the parameter order of the
 * base constructor. setClickListener stores the listener, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings copies the listener to eight views whenever bit 0x1 or 0x2 is set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentShopManageBasicInfoBindingImpl extends FragmentShopManageBasicInfoBinding  {

    /**
     * Slots run from 9, one past the last tagged slot 8, up to 23; the highest slot fixes the
     * array size of 24 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_shop_input, 9);
        sViewsWithIds.put(R.id.tv_shop_logo, 10);
        sViewsWithIds.put(R.id.tv_shop_logo_hint, 11);
        sViewsWithIds.put(R.id.cl_shop_name, 12);
        sViewsWithIds.put(R.id.tv_shop_name, 13);
        sViewsWithIds.put(R.id.tv_shop_intro, 14);
        sViewsWithIds.put(R.id.iv_shop_bg_arrow, 15);
        sViewsWithIds.put(R.id.tv_shop_intro_hint, 16);
        sViewsWithIds.put(R.id.tv_shop_photo, 17);
        sViewsWithIds.put(R.id.tv_shop_photo_hint, 18);
        sViewsWithIds.put(R.id.rv_shop_image, 19);
        sViewsWithIds.put(R.id.tv_shop_photo_expand, 20);
        sViewsWithIds.put(R.id.tv_shop_bg, 21);
        sViewsWithIds.put(R.id.tv_shop_bg_hint, 22);
        sViewsWithIds.put(R.id.rv_bg_image, 23);
    }

    public FragmentShopManageBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot number at or above 24 in the table would fall outside the array that mapBindings
        // fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentShopManageBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter list. For example, the
        // third argument, bindings[4], is stored in clShopIntroRow, and the last, bindings[6], is
        // stored in tvShopPhotoTips.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[20]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[18]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            );
        // Clears the binding tags on slots 0 to 8 so those views' ordinary tags are free. Slot 0,
        // the NestedScrollView root, has no field and is reached through the array.
        this.clShopInput.setTag(null);
        this.clShopIntroRow.setTag(null);
        this.clShopLogo.setTag(null);
        this.clShopIntro.setTag(null);
        this.clShopPhotoExpand.setTag(null);
        this.etShopName.setTag(null);
        this.ivShopLogo.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvShopPhotoTips.setTag(null);
        // Registers this binding on the root so the library can return it for this view later.
        root.setTag(R.id.dataBinding, this);
        // Only the full-rebind bit is set, replacing the all-ones initializer. The first pass
        // therefore attaches whatever listener is held at that time.
        synchronized(this) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a listener set after the snapshot
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, flags 0x1 after setClickListener give 0x1 & 0x3 = 1, so all eight views get
        // the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clShopInput.setOnClickListener(clickListener);
            this.clShopIntroRow.setOnClickListener(clickListener);
            this.clShopLogo.setOnClickListener(clickListener);
            this.clShopIntro.setOnClickListener(clickListener);
            this.clShopPhotoExpand.setOnClickListener(clickListener);
            this.etShopName.setOnClickListener(clickListener);
            this.ivShopLogo.setOnClickListener(clickListener);
            this.tvShopPhotoTips.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
