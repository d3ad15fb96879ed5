/*
 * Binds one click listener to confirmText of ActivityAddAlipayBinding. The layout is mapped into
 * nine slots, with slots 2 to 8 found through viewIds, and the constructor raises 0x2 so the first
 * pass applies the listener. setClickListener raises 0x1. executeBindings takes and zeroes the
 * flags under the lock, and when bit 0x1 or 0x2 was set it gives the listener to confirmText and
 * no other view.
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
import com.evsaro.android.dd.expansion.widget.EditTextWithClear;

public class ActivityAddAlipayBindingImpl extends ActivityAddAlipayBinding  {

    /**
     * Maps view ids to slots. line1's id is read from com.hjq.shape.R, while every other id comes
     * from this module's R.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_alipay, 2);
        viewIds.put(R.id.tv, 3);
        viewIds.put(R.id.et_name, 4);
        viewIds.put(com.hjq.shape.R.id.line1, 5);
        viewIds.put(R.id.tv2, 6);
        viewIds.put(R.id.et_account, 7);
        viewIds.put(R.id.line2, 8);
    }


    /**
     * Bit 0x1 means a new listener and 0x2 a full rebind. The value is -1 until the constructor
     * sets 2.
     */
    public long pendingFlags = -1L;
    public ActivityAddAlipayBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, null, viewIds));
    }

    /**
     * Slot 7 becomes accountInput, slot 4 nameInput, slots 5 and 8 the two lines, and slot 1
     * confirmText.
     */
    private ActivityAddAlipayBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (EditTextWithClear) bindings[7],
             (EditTextWithClear) bindings[4],
             (ImageFilterView) bindings[2],
             (View) bindings[5],
             (View) bindings[8],
             (TextView) bindings[3],
             (TextView) bindings[6],
             (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.confirmText.setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a bit raised mid-pass for the
            // next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: the constructor's 2 plus setClickListener's 1 gives 3; 3 & 0x3 is non-zero, so
        // confirmText gets the listener, or null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
                this.confirmText.setOnClickListener(clickListener);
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
        // Only id 1 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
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
        // The field is written before the bit and the rebind request so the pass sees the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
