/*
 * Binds one click listener to the image and two text views of ActivityAddressBinding. The layout
 * is mapped into thirteen slots, with slots 4 to 12 found through viewIds, and the slots are cast
 * into the base fields. The constructor raises 0x2 so the first pass wires all three views, and
 * setClickListener raises 0x1 for later changes. executeBindings swaps the flags out under the
 * lock and sets the current listener on iconImage, labelOne and labelTwo whenever either bit was
 * set.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityAddressBindingImpl extends ActivityAddressBinding  {

    /**
     * Maps view ids to slots 4 to 12. Slots 1 to 3 and the root in slot 0 are instead the views
     * whose tags are cleared after mapping.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.et_nickname, 6);
        viewIds.put(R.id.tv_phone, 7);
        viewIds.put(R.id.et_phone, 8);
        viewIds.put(R.id.tv1, 9);
        viewIds.put(R.id.tv, 10);
        viewIds.put(R.id.ll_address, 11);
        viewIds.put(R.id.et_address, 12);
    }


    /**
     * Bit 0x1 means a new listener and 0x2 a full rebind. The value starts at -1 and the
     * constructor sets 2.
     */
    public long pendingFlags = -1L;
    public ActivityAddressBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, null, viewIds));
    }

    /**
     * Slot 2 becomes iconImage, slot 1 labelOne and slot 3 labelTwo. The inputs come from slots
     * 12, 6 and 8 for address, nickname and phone.
     */
    private ActivityAddressBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (ConstraintLayout) bindings[4],
             (PingFangEditTextView) bindings[12],
             (PingFangEditTextView) bindings[6],
             (PingFangEditTextView) bindings[8],
             (ImageView) bindings[2],
             (LinearLayout) bindings[11],
             (PingFangTextView) bindings[10],
             (PingFangTextView) bindings[9],
             (TextView) bindings[1],
             (TextView) bindings[3],
             (PingFangTextView) bindings[5],
             (PingFangTextView) bindings[7]);
        this.iconImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 2L;
        }
        // The first pass sees bit 0x2 and sets the listener, null if none has been set yet, on all
        // three clickable views.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a listener set during the pass is
        // applied on the next pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: flags 1 from setClickListener alone; 1 & 3 is 1, so the three views get the new
        // listener. Flags 0 leave them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.iconImage.setOnClickListener(clickListener);
                this.labelOne.setOnClickListener(clickListener);
                this.labelTwo.setOnClickListener(clickListener);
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
        // Only id 1 is a known variable; any other id returns false without touching state.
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
        // The listener is stored first so the pass scheduled below reads it.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
