/*
 * Binds a layout of twelve view slots to ActivityInviteCardBinding and attaches one click listener
 * to cardText. setClickListener, or setVariable with id 1, stores the listener, sets bit 0 of
 * mDirtyFlags and calls requestRebind. The constructor and invalidateAll set bit 1 instead. The
 * rebind pass runs executeBindings, which copies and clears the flags under the object lock and
 * reapplies the listener when either bit was set. hasPendingBindings is true from any of these
 * calls until that pass.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.CircleImageView;

public class ActivityInviteCardBindingImpl extends ActivityInviteCardBinding {

    /**
     * Maps view ids to slots 2 to 11 of the bindings array. Slots 0 (the outer ConstraintLayout)
     * and 1 (cardText) are not listed, so mapBindings fills them from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Bit 0: click listener changed, bit 1: initial full rebind
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ll_card, 2);
        viewIndexMap.put(R.id.iv, 3);
        viewIndexMap.put(R.id.cl_bottom_info, 4);
        viewIndexMap.put(R.id.iv_head, 5);
        viewIndexMap.put(R.id.tv_title, 6);
        viewIndexMap.put(R.id.iv_qr_code, 7);
        viewIndexMap.put(R.id.cl_bottom, 8);
        viewIndexMap.put(R.id.tv_invite_hint, 9);
        viewIndexMap.put(R.id.tv_invite_code, 10);
        viewIndexMap.put(R.id.tv_hint, 11);
    }

    public ActivityInviteCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated view tree once and returns an array of 12 slots. The casts below rely
        // on each slot's index, so the indices here and in viewIndexMap must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }
    private ActivityInviteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Passes 0 local fields, so no observable object is tracked. The views follow the base
        // constructor's parameter order, which is why the slot numbers are not in sequence.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ImageFilterView) bindings[3]
            , (CircleImageView) bindings[5]
            , (ImageFilterView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read for the root and cardText.
        this.cardText.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes the first executeBindings() apply the listener even if setClickListener is never
            // called.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass; with flags at 0x2, executeBindings applies the listener, which is null
        // until one is set.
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
        // Id 1 is the only variable handled. For example, setVariable(1, l) stores l and returns
        // true, while setVariable(2, l) stores nothing and returns false. A value that is not a
        // View.OnClickListener fails the cast with ClassCastException.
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
        // Returns false because no observable fields were registered.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Each call replaces the earlier listener. executeBindings reads this field after taking
        // its flag snapshot.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable maps to this listener.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock setClickListener takes. A
            // listener set after this snapshot re-marks bit 0, so hasPendingBindings() stays true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Masks both bits. Flags are 0x2 after the constructor and 0x1 after setClickListener, and
        // either passes; a value of 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // If no listener was ever set, null is passed here, which leaves cardText with no
            // click listener.
            this.cardText.setOnClickListener(clickListener);
        }
    }
}
