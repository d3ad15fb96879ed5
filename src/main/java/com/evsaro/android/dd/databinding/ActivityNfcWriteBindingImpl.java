/*
 * mapBindings fills an 11-slot array: slots 3 to 10 by view id from sViewsWithIds, and slots 0 to
 * 2 through binding tags. The private constructor passes these slots by position to
 * ActivityNfcWriteBinding. The click listener is tracked by bit 0x1 of mDirtyFlags and a full
 * invalidation by 0x2. executeBindings sets the listener on backButton and actionText whenever
 * either bit is set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityNfcWriteBindingImpl extends ActivityNfcWriteBinding  {

    /**
     * Slots here must stay below 11, the size passed to mapBindings, and must not reuse the tagged
     * slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_nfc_bg, 5);
        sViewsWithIds.put(R.id.iv_reading, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.iv_read_result, 8);
        sViewsWithIds.put(R.id.tv_nfc_status, 9);
        sViewsWithIds.put(R.id.tv_nfc_status_hint, 10);
    }

    public ActivityNfcWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityNfcWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairing is positional. For example, bindings[4] (tv_title) is the tenth view
        // argument and becomes layoutTitle, and bindings[7] (tv_tips) becomes tipsText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and slots 1 and 2 were located by tag, so only their tags are cleared.
        this.backButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 field initializer with the invalidate bit, so the first pass wires the
        // listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the listener, marks bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind.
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

        // Flags 0x1, 0x2 or 0x3 all pass this test. A null listener removes click handling from
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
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
        // Id 1 must carry an OnClickListener or the cast throws; other ids return false.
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
