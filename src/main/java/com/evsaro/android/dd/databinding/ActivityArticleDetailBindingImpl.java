/*
 * Binds one click listener to five views of ActivityArticleDetailBinding: the three icons,
 * closeBaseModeText and commentText. The layout is mapped into eleven slots, with slots 6 to 10
 * found through viewIds, and the constructor raises 0x2 so the first pass wires them.
 * setClickListener raises 0x1. executeBindings reads and zeroes the flags under the lock and hands
 * the current listener to all five views when either bit was set. The bottom bar, list, counter
 * and the two plain views are never touched by binding.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    /**
     * Maps view ids to slots 6 to 10. Slots 1 to 5 are the views whose tags the constructor
     * clears, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_data, 6);
        viewIds.put(R.id.cl_bottom, 7);
        viewIds.put(R.id.view, 8);
        viewIds.put(R.id.tv_comment_num, 9);
        viewIds.put(R.id.view_bg_close_base_mode, 10);
    }


    /**
     * Bit 0x1 means a new listener and 0x2 a full rebind. The value is -1 until the constructor
     * sets 2.
     */
    public long pendingFlags = -1L;
    public ActivityArticleDetailBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, null, viewIds));
    }

    /**
     * Slot 3 becomes iconFirst, slot 2 iconSecond, slot 4 iconThird, slot 5 closeBaseModeText and
     * slot 1 commentText.
     */
    private ActivityArticleDetailBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (LinearLayout) bindings[7],
             (ImageFilterView) bindings[3],
             (ImageFilterView) bindings[2],
             (ImageFilterView) bindings[4],
             (RecyclerView) bindings[6],
             (TextView) bindings[5],
             (PingFangTextView) bindings[1],
             (DingTextView) bindings[9],
             (View) bindings[8],
             (View) bindings[10]);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeBaseModeText.setTag(null);
        this.commentText.setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 2L;
        }
        // The first pass sees bit 0x2 and wires all five views, with a null listener if none has
        // been set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps any bit raised mid-pass for the following
        // pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: the constructor's 2 plus setClickListener's 1 gives 3; 3 & 0x3 is non-zero, so
        // all five views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
                this.iconFirst.setOnClickListener(clickListener);
                this.iconSecond.setOnClickListener(clickListener);
                this.iconThird.setOnClickListener(clickListener);
                this.closeBaseModeText.setOnClickListener(clickListener);
                this.commentText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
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
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stored before the bit is raised and the rebind is requested, so the pass reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
