/*
 * Wires one click listener onto the four rows of ActivityAccountSafeBinding. The layout is mapped
 * into five slots with null as the id table, so only slots the layout itself marks are filled. Bit
 * 0x1 marks a new listener and bit 0x2 a full rebind. setClickListener raises 0x1, while the
 * constructor and invalidateAll set 0x2. executeBindings clears the flags under the lock and
 * applies the listener to every row when either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding  {

    /**
     * The initial -1 sets every bit until the constructor replaces it with 2.
     */
    public long pendingFlags = -1L;
    public ActivityAccountSafeBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, null));
    }

    /**
     * Slot 4 becomes rowOne and slots 1 to 3 become rowTwo to rowFour; slot 0 is the
     * NestedScrollView root.
     */
    private ActivityAccountSafeBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (RelativeLayout) bindings[4],
             (RelativeLayout) bindings[1],
             (RelativeLayout) bindings[2],
             (RelativeLayout) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        // Lets the binding be found later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 2L;
        }
        // The first pass sees 0x2 and sets the listener on all rows, null if none has been given
        // yet.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped under the lock so that a listener set during the pass raises a bit
        // that survives for the next pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener alone the flags are 1; 1 & 3 is 1, so the rows are
        // rewired. When the flags are 0 the rows are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                this.rowOne.setOnClickListener(clickListener);
                this.rowTwo.setOnClickListener(clickListener);
                this.rowThree.setOnClickListener(clickListener);
                this.rowFour.setOnClickListener(clickListener);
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
        // Id 1 is the only variable; any other id returns false and changes nothing.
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
        // True while a raised flag has not yet been applied by executeBindings().
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored before 0x1 is raised so the scheduled pass reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
