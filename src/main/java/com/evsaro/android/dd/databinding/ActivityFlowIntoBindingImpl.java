/*
 * Binds this data screen's layout and attaches one click listener to leftIcon, rightIcon and
 * dropText. The public constructor resolves thirty view slots. The private one casts each slot
 * into its superclass parameter, clears binding tags, sets dirty bit 0x2 and requests a rebind.
 * setClickListener or setVariable(1, ...) stores the listener and sets bit 0x1, and
 * executeBindings snapshots and clears the bits under the lock, then applies the listener when
 * either bit is set. No value view is written here; the binding only wires clicks.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityFlowIntoBindingImpl extends ActivityFlowIntoBinding  {

    /**
     * Holds twenty-six ids for slots 4 to 29. Slot 0 (the root) and slots 1 to 3 (ivLeft, ivRight,
     * tvAll) have no entry and are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        // Trace: tv_in_data_total goes to slot 6, the constructor passes bindings[6] as
        // tvInDataTotal, and the base class stores it as totalValue.
        sViewsWithIds.put(R.id.tv_in_data_total, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_in_data_total_hint, 8);
        sViewsWithIds.put(R.id.line_data1, 9);
        sViewsWithIds.put(R.id.tv_in_data_today, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv_in_data_today_hint, 12);
        sViewsWithIds.put(R.id.line_data2, 13);
        sViewsWithIds.put(R.id.tv_in_data_yesterday, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv_in_data_yesterday_hint, 16);
        sViewsWithIds.put(R.id.tv_in_data_week, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.tv_in_data_week_hint, 19);
        sViewsWithIds.put(R.id.line_data3, 20);
        sViewsWithIds.put(R.id.tv_in_data_month, 21);
        sViewsWithIds.put(R.id.tv5, 22);
        sViewsWithIds.put(R.id.tv_in_data_month_hint, 23);
        sViewsWithIds.put(R.id.line_data4, 24);
        sViewsWithIds.put(R.id.tv_in_data_year, 25);
        sViewsWithIds.put(R.id.tv6, 26);
        sViewsWithIds.put(R.id.tv_in_data_year_hint, 27);
        sViewsWithIds.put(R.id.tv_subtitle, 28);
        sViewsWithIds.put(R.id.rv_data, 29);
    }

    public ActivityFlowIntoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty slots cover indexes 0 through 29. A new view needs a slot index within this
        // count, a matching entry in sViewsWithIds and a cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ActivityFlowIntoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not the slot order, so each entry pairs one parameter
        // with its slot. For instance, line_data1 at slot 9 is the fourth argument, lineDataOne.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[2]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[20]
            , (View) bindings[24]
            , (RecyclerView) bindings[29]
            , (PingFangTextView) bindings[7]
            , (PingFangTextView) bindings[11]
            , (PingFangTextView) bindings[15]
            , (PingFangTextView) bindings[18]
            , (PingFangTextView) bindings[22]
            , (PingFangTextView) bindings[26]
            , (PingFangTextView) bindings[3]
            , (DingTextView) bindings[21]
            , (TextView) bindings[23]
            , (DingTextView) bindings[10]
            , (PingFangTextView) bindings[12]
            , (DingTextView) bindings[6]
            , (PingFangTextView) bindings[8]
            , (DingTextView) bindings[17]
            , (TextView) bindings[19]
            , (DingTextView) bindings[25]
            , (TextView) bindings[27]
            , (DingTextView) bindings[14]
            , (PingFangTextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            );
        // Only the tag-found views have their tags cleared: ivLeft, ivRight, the root and tvAll.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dropText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones initial value, so the first pass wires the listener once,
                // even a null one.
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
            // The snapshot and the clear happen together under the lock, so a listener set after
            // this point raises a new bit for a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener serves all three views, so it is given the clicked View to tell
            // them apart. A null listener clears all three.
            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.dropText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
