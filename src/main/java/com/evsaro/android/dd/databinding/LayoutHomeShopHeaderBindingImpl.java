/*
 * Binds a 32-slot layout with no variables and no observable fields. The public constructor builds
 * the slot array from 19 view ids and the views' binding tags. The private one passes 31 child
 * views to the base class, clears the tags of the 13 tag-found views including the root, and
 * schedules a first bind. executeBindings sets the click listener of each kept view to null
 * whenever the initial-bind bit is set. No setter sets any other bit, so only construction and
 * invalidateAll reach that step.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickImageView;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class LayoutHomeShopHeaderBindingImpl extends LayoutHomeShopHeaderBinding {

    /**
     * Slots 13 to 31 are found by id. Slots 1 to 12 are absent here, so those views must carry
     * binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_shop_input, 13);
        sViewsWithIds.put(R.id.tv_shop_logo, 14);
        sViewsWithIds.put(R.id.iv_shop_logo_arrow, 15);
        sViewsWithIds.put(R.id.tv_shop_name, 16);
        sViewsWithIds.put(R.id.iv_shop_name_arrow, 17);
        sViewsWithIds.put(R.id.et_shop_name, 18);
        sViewsWithIds.put(R.id.tv_shop_bg, 19);
        sViewsWithIds.put(R.id.iv_shop_bg_arrow, 20);
        sViewsWithIds.put(R.id.tv_shop_photo, 21);
        sViewsWithIds.put(R.id.rv_shop_image, 22);
        sViewsWithIds.put(R.id.cl_shop_photo_expand, 23);
        sViewsWithIds.put(R.id.cl_shop_intro, 24);
        sViewsWithIds.put(R.id.tv_shop_intro, 25);
        sViewsWithIds.put(R.id.et_shop_intro, 26);
        sViewsWithIds.put(R.id.tv_shop_tag, 27);
        sViewsWithIds.put(R.id.tv_add_topic, 28);
        sViewsWithIds.put(R.id.rv_tag_recommend, 29);
        sViewsWithIds.put(R.id.tv_app_tools_title, 30);
        sViewsWithIds.put(R.id.rv_app_tools, 31);
    }

    public LayoutHomeShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 = the root, twelve tag-found views and nineteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private LayoutHomeShopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. For example, the first argument, clShopLogo,
        // is slot 4, and the fourth, clShopName, is slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[23]
            , (PingFangEditTextView) bindings[26]
            , (PingFangTextView) bindings[18]
            , (TextView) bindings[11]
            , (ShapeableImageView) bindings[5]
            , (ImageView) bindings[20]
            , (NoMultiClickImageView) bindings[8]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[29]
            , (PingFangTextView) bindings[28]
            , (TextView) bindings[30]
            , (PingFangTextView) bindings[10]
            , (PingFangTextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (PingFangTextView) bindings[7]
            , (TextView) bindings[27]
            );
        // Clears the tag on every slot from 0 to 12, the views not found by id.
        this.clShopLogo.setTag(null);
        this.clShopName.setTag(null);
        this.clShopBg.setTag(null);
        this.clShopPhoto.setTag(null);
        this.shopBgText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.shopPhotoImage.setTag(null);
        this.shopBgImage.setTag(null);
        this.tagContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shopTitleText.setTag(null);
        this.shopIntroText.setTag(null);
        this.addTopicText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones start value, so hasPendingBindings returns true only until the
            // first bind.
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
        // Every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false; the constructor registered a local field count of 0, so there are no
        // fields to observe.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3L matches the 0x2L written by the constructor or invalidateAll; bit 0 is never
        // set in this class.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener on these views, so each full rebind also drops
            // click handlers that other code attached to them.
            this.clShopLogo.setOnClickListener(null);
            this.clShopName.setOnClickListener(null);
            this.clShopBg.setOnClickListener(null);
            this.clShopPhoto.setOnClickListener(null);
            this.shopBgText.setOnClickListener(null);
            this.shopLogoImage.setOnClickListener(null);
            this.shopPhotoImage.setOnClickListener(null);
            this.shopBgImage.setOnClickListener(null);
            this.tagContainer.setOnClickListener(null);
            this.tagContainer.setOnClickListener(null);
            this.shopTitleText.setOnClickListener(null);
            this.shopIntroText.setOnClickListener(null);
            this.addTopicText.setOnClickListener(null);
        }
    }
}
