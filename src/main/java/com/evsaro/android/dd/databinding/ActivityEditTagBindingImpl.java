/*
 * Binds the tag-editing layout and attaches one click listener to listLayout and saveText. The
 * public constructor resolves ten view slots. The private one casts them into the superclass
 * parameters, clears binding tags, sets dirty bit 0x2 and requests a rebind. setClickListener or
 * setVariable(1, ...) stores the listener and sets bit 0x1, and executeBindings snapshots and
 * clears the bits under the lock, then applies the listener when either bit is set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityEditTagBindingImpl extends ActivityEditTagBinding  {

    /**
     * Slots 3 to 9 are found by id. Slot 0 (the root), slot 1 (saveText) and slot 2 (listLayout)
     * are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id ll_top fills slot 3, which the constructor passes as the llTop2
        // parameter; listLayout comes from slot 2 instead.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.et_tag, 7);
        sViewsWithIds.put(R.id.tv_add_topic, 8);
        sViewsWithIds.put(R.id.rv_link, 9);
    }

    public ActivityEditTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indexes 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityEditTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view class: slot 2 is cast to LinearLayout for llTop and
        // slot 3 to ConstraintLayout for llTop2. A mismatch fails with a ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[7]
            , (ImageFilterView) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (PingFangTextView) bindings[8]
            , (PingFangTextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.listLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.saveText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones initial value, so the first pass applies the listener to
                // both views even if none is set.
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
        // Only id 1 is accepted; other ids return false.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A listener set after this snapshot raises a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Both views get the same listener, so the listener is handed the clicked View to tell
        // listLayout from saveText. A null listener clears both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listLayout.setOnClickListener(clickListener);
            this.saveText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
