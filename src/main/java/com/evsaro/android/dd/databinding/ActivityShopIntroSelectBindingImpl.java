/*
 * Binds the intro-select layout and puts one click listener on three of its views. The constructor
 * maps seven slots, passes six views to the base constructor, clears the tags on four views and
 * sets the initial-binding bit before scheduling a rebind. setClickListener sets bit 0x1, and
 * executeBindings consumes both bits in one locked swap and then assigns the listener.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public class ActivityShopIntroSelectBindingImpl extends ActivityShopIntroSelectBinding {

    /**
     * rv_data, cl_bottom and tv_title are located by id into slots 4, 5 and 6; slots 1 to 3 come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // flag 0 (0x1L): clickListener, flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopIntroSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, one past the highest index, 6, used by tv_title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShopIntroSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottomLayout receives bindings[5], the view listed as cl_bottom; the root at index 0 is not stored.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageFilterView) bindings[3]
            , (RecyclerView) bindings[4]
            , (NoMultiClickTextView) bindings[1]
            , (NoMultiClickTextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the binding tags on the image, the root and both text views, the four views found
        // by tag.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-binding bit is left, so the first pass applies mClickListener
                // even when it is null.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Id 1 is routed to setClickListener, where a value of another type fails the cast; every
        // other id returns false.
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
        // No observable fields are registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial-binding bit right after
            // construction.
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
            // ORing keeps the initial-binding bit if the first pass has not happened yet.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is reported to observers of this binding before the rebind updates the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read makes a concurrent setClickListener set a
            // new bit for the next pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: flags 0x1 from a setter give 0x1 & 0x3 = 1, so imageView and both text views
        // receive mClickListener; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.firstTextView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
        }
    }
}
