/*
 * Binds one click listener to the five row layouts of ActivityAboutUsBinding. The public
 * constructor maps the layout's views into a 14-slot array, and the private one casts the slots
 * into the base fields and raises bit 0x2 so the first pass applies everything. setClickListener,
 * or setVariable with id 1, stores the listener and raises bit 0x1. executeBindings then takes and
 * zeroes pendingFlags under the object lock, and if bit 0x1 or 0x2 was set it hands the current
 * listener to every row.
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

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 6 to 13 are filled through this
     * table; slots 0 to 5 are the root and the five rows, whose tags are cleared after mapping.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv, 6);
        viewIds.put(R.id.tv_app_name, 7);
        viewIds.put(R.id.tv_app_version, 8);
        viewIds.put(R.id.tv2, 9);
        viewIds.put(R.id.tv3, 10);
        viewIds.put(R.id.tv4, 11);
        viewIds.put(R.id.tv5, 12);
        viewIds.put(R.id.tv6, 13);
    }


    /**
     * Dirty bits: 0x1 means the listener changed and 0x2 means everything must be rebound. The
     * value starts with every bit set until the constructor replaces it with 2.
     */
    public long pendingFlags = -1L;
    public ActivityAboutUsBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // the layout's views are mapped once and handed on to the constructor below
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 14, null, viewIds));
    }

    /**
     * Slots are not in layout order: slot 5 becomes rowOne, slot 1 rowFive and slot 8
     * appVersionText. Reordering the casts changes which view each field holds.
     */
    private ActivityAboutUsBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root,
            0, (ConstraintLayout) bindings[5],
             (ConstraintLayout) bindings[4],
             (ConstraintLayout) bindings[3],
             (ConstraintLayout) bindings[2],
             (ConstraintLayout) bindings[1],
             (ImageFilterView) bindings[6],
             (TextView) bindings[9],
             (TextView) bindings[10],
             (TextView) bindings[11],
             (TextView) bindings[12],
             (TextView) bindings[13],
             (TextView) bindings[7],
             (TextView) bindings[8]);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            pendingFlags = 2L;
        }
        // The scheduled pass sees bit 0x2 and sets the listener on all rows even if
        // setClickListener has not been called yet, in which case that listener is null.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a bit raised during the pass survives
        // for the next pass. Example: the constructor sets 2 and setClickListener ORs in 1, giving
        // 3; 3 & 0x3 is non-zero, so all five rows get the listener and the flags end at 0.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
                this.rowOne.setOnClickListener(clickListener);
                this.rowTwo.setOnClickListener(clickListener);
                this.rowThree.setOnClickListener(clickListener);
                this.rowFour.setOnClickListener(clickListener);
                this.rowFive.setOnClickListener(clickListener);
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
        // Only variable id 1 is known; any other id changes nothing and returns false. A value
        // that is not an OnClickListener fails the cast with ClassCastException.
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
        // The field is written before the bit is raised, so the pass scheduled below reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        // Tells observers that property id 1 changed, then schedules the pass that applies the
        // listener.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
