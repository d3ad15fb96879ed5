/*
 * Wires one click listener onto five views of the intro-edit layout. Construction maps fourteen
 * view slots, passes thirteen of them to the base constructor, clears the binding tags on six
 * views and marks the binding dirty so that a first pass runs. setClickListener records the
 * listener, sets bit 0x1 and schedules a rebind. executeBindings swaps the flags out under the
 * lock and, if either bit was set, assigns the listener to each clickable view.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayout;
import com.evsaro.common.widget.autoFlowLayout.AutoFlowLayoutEditText;

public class ActivityShopIntroEditBindingImpl extends ActivityShopIntroEditBinding {

    /**
     * Slots 6 through 13 are filled by resource id; slots 0 to 5 come from binding tags, with slot
     * 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.tv_intro_title, 7);
        sViewsWithIds.put(R.id.cl_edit, 8);
        sViewsWithIds.put(R.id.fl_edit, 9);
        sViewsWithIds.put(R.id.tv_keyword_title, 10);
        sViewsWithIds.put(R.id.fl_tag, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view_dot, 13);
    }
    // flag 0 (0x1L): clickListener, flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopIntroEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot index, 13, which holds view_dot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityShopIntroEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (AutoFlowLayoutEditText) bindings[9]
            , (AutoFlowLayout) bindings[11]
            , (ImageFilterView) bindings[4]
            , (PingFangTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (NoMultiClickTextView) bindings[3]
            , (PingFangTextView) bindings[1]
            , (TextView) bindings[12]
            , (ShapeableImageView) bindings[13]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving their tags
        // null.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.textView.setTag(null);
        this.clickableText.setTag(null);
        this.secondaryText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be retrieved from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inline,
        // so several setter calls before that frame lead to one pass.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them, but 0x2 lies inside the 0x3 mask, so the
            // next pass still applies the current listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one routed to setClickListener; other ids return false so the
        // caller learns the variable does not belong here.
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
        // The base was built with a local field count of 0, so no observable field can report a
        // change.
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
            // ORing keeps an initial-binding bit that has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed before the views themselves
        // are updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setter that runs while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: the constructor leaves 0x2, and setClickListener then ORs in 0x1 to give 0x3.
        // The pass reads 0x3, and 0x3 & 0x3 is nonzero, so all five views get the listener. A
        // later pass with no new calls reads 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.primaryText.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
            this.clickableText.setOnClickListener(clickListener);
            this.secondaryText.setOnClickListener(clickListener);
        }
    }
}
