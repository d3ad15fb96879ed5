/*
 * Binds a sixteen-slot layout to ActivityLogisticsBinding and gives four of its views,
 * bottomSheet, packageInfoLayout, copyText and blockView, one shared click listener.
 * setClickListener and setVariable(1, ...) store the listener and set bit 0 of mDirtyFlags, while
 * the constructor and invalidateAll set bit 1. Every path calls requestRebind. executeBindings
 * then clears the flags under the lock and applies the listener if either bit was set. The root,
 * slot 0, is a CoordinatorLayout, and the other fifteen slots go to the base constructor by
 * position, among them a WebView and two RecyclerViews.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding {

    /**
     * Ids map to slots 5 to 15. Slots 0 to 4 are filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Bit 0: click listener changed, bit 1: initial full rebind
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_logistics, 5);
        viewIndexMap.put(R.id.cl_empty_deliver, 6);
        viewIndexMap.put(R.id.tv_deliver_company_name, 7);
        viewIndexMap.put(R.id.tv_deliver_number, 8);
        viewIndexMap.put(R.id.view_receive_address, 9);
        viewIndexMap.put(R.id.tv_deliver_address, 10);
        viewIndexMap.put(R.id.logisticsRecycler, 11);
        viewIndexMap.put(R.id.ll_package_root, 12);
        viewIndexMap.put(R.id.tv_package_count, 13);
        viewIndexMap.put(R.id.iv_arrow, 14);
        viewIndexMap.put(R.id.rv_package, 15);
    }

    public ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 16 slots: 0 for the root and 1 to 15 for the views passed up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }
    private ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slot 5, mapped from R.id.iv_logistics, is cast to WebView, so the cast succeeds only if
        // that id names a WebView in the layout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[14]
            , (WebView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (View) bindings[4]
            , (TextView) bindings[9]
            );
        // The tags cleared here are on the root and on indices 1 to 4, the same views executeBindings() gives
        // the listener.
        this.bottomSheet.setTag(null);
        this.packageInfoLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.copyText.setTag(null);
        this.blockView.setTag(null);
        // Registers this binding on the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes the first executeBindings() attach the listener even if setClickListener never runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 1 whatever bits are pending, so the next pass reapplies the current listener to
        // all four views.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted: setVariable(1, l) returns true, while setVariable(3, l) returns
        // false and changes nothing.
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
        // No observable fields are registered, so there is no change to apply.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // A later call replaces this listener, and null clears it from the four views on the next
        // pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the listener's id, the same one that setVariable matches.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked block, so a concurrent setClickListener
            // either lands in this pass or sets bit 0 for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the pass applies the newest stored listener.
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so all four views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomSheet.setOnClickListener(clickListener);
            this.packageInfoLayout.setOnClickListener(clickListener);
            this.copyText.setOnClickListener(clickListener);
            this.blockView.setOnClickListener(clickListener);
        }
    }
}
