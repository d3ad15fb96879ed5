/*
 * Binds the video-select layout and spreads one click listener over iconView, firstActionText and
 * secondActionText. The public constructor fills eight view slots. The private one passes them to
 * the superclass, clears binding tags and marks everything dirty with 0x2 before requestRebind.
 * setClickListener or setVariable(1, ...) stores the listener, sets bit 0x1 and asks for a rebind.
 * executeBindings then snapshots and clears the bits under the lock and applies the listener when
 * either bit is set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityDouyinVideoSelectBindingImpl extends ActivityDouyinVideoSelectBinding  {

    /**
     * Only slots 4 to 7 are found by id. Slots 1 to 3 (ivLogo, tvMerge, tvSave) have no entry and
     * are found by their binding tags, and they are the three views that receive the listener.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_url, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.view_div, 6);
        sViewsWithIds.put(R.id.rv_photo, 7);
    }

    public ActivityDouyinVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold indexes 0 through 7, so the count must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDouyinVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (PingFangTextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstActionText.setTag(null);
        this.secondActionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 overrides the all-ones field initializer, which ran before this body, so the
                // first pass applies the listener even if none is set yet.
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
            // The bit is set under the lock before requestRebind so the scheduled pass sees it.
            // Repeated calls only OR in the same bit, and the pass applies whichever listener is
            // stored when it runs.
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // With 0x1 or 0x2 set, all three views get the same listener, so the listener receives the
        // clicked View to tell them apart. A null listener clears theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.firstActionText.setOnClickListener(clickListener);
            this.secondActionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
