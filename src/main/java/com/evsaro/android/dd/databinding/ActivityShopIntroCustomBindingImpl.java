/*
 * Maps the views of one layout onto typed fields and applies one click listener to three of them.
 * The public constructor collects the views with mapBindings, passes four of them to the base
 * constructor, clears their binding tags and marks the binding dirty. setClickListener and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind, and executeBindings later consumes
 * those bits. mDirtyFlags is the only state shared between the setters and the binding pass, and
 * every read or write of it holds the lock on this.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityShopIntroCustomBindingImpl extends ActivityShopIntroCustomBinding {

    /**
     * Views found by resource id rather than by binding tag, each keyed to its slot in the
     * bindings array; et_intro goes to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_intro, 4);
    }
    // flag 0 (0x1L): clickListener, flag 1 (0x2L): initial binding
    public long mDirtyFlags = -1L;

    public ActivityShopIntroCustomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 holds the root, slots 1 to 3 the tagged views, and slot 4 the
        // id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityShopIntroCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PingFangEditTextView) bindings[4]
            , (PingFangTextView) bindings[2]
            , (PingFangTextView) bindings[1]
            , (NoMultiClickTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.clearText.setTag(null);
        this.contentText.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Leaves only the initial-binding bit, so the first pass assigns mClickListener to
                // the views even while it is still null.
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
        // Only variable id 1 is accepted and routed to setClickListener, where a value that is not
        // a View.OnClickListener fails the cast; any other id returns false and changes nothing.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Either bit triggers the assignment. After construction the flags are 0x2, and after
        // setClickListener they are 0x1 or 0x3; masking with 0x3 gives a nonzero result for each,
        // so the views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clearText.setOnClickListener(clickListener);
            this.contentText.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
