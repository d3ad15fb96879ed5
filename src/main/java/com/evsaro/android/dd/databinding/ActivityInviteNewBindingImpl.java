/*
 * Binds a layout of sixteen view slots to ActivityInviteNewBinding and attaches one click listener
 * to seven of its views. setClickListener, or setVariable with id 1, stores the listener, sets bit
 * 0 of mDirtyFlags and requests a rebind. The constructor and invalidateAll set bit 1 instead.
 * executeBindings takes and clears the flags under the lock, then gives all seven views the same
 * listener when either bit was set. hasPendingBindings stays true from any of those calls until
 * the next executeBindings.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.AutoRecyclerView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

public class ActivityInviteNewBindingImpl extends ActivityInviteNewBinding {

    /**
     * Maps ids to slots 8 to 15. Slots 0 to 7 are not listed, so mapBindings takes them from the
     * layout's binding tags; they are the root and the seven views that get the listener.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Bit 0: click listener changed, bit 1: initial full rebind
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_top_bg, 8);
        viewIndexMap.put(R.id.tv_title, 9);
        viewIndexMap.put(R.id.ll_outer, 10);
        viewIndexMap.put(R.id.banner, 11);
        viewIndexMap.put(R.id.rv_notice, 12);
        viewIndexMap.put(R.id.tv_invite, 13);
        viewIndexMap.put(R.id.tv_income_desc, 14);
        viewIndexMap.put(R.id.cl_bottom, 15);
    }

    public ActivityInviteNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Returns 16 slots, indexed as in viewIndexMap and the layout's tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }
    private ActivityInviteNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Slot 3 is the NoMultiClickConstraintLayoutShort and slots 4 to 7 are the four
        // LinearLayouts. Together with slots 1 and 2, indices 1 to 7 are all views that later
        // receive the listener.
        super(bindingComponent, root, 0
            , (Banner) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (NoMultiClickConstraintLayoutShort) bindings[3]
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[8]
            , (NestedScrollView) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (AutoRecyclerView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (PingFangTextView) bindings[2]
            , (TextView) bindings[9]
            );
        // The tags cleared here, on indices 1 to 7 and the root, belong to exactly the views that
        // executeBindings() gives the listener.
        this.noMultiClickLayout.setTag(null);
        this.backImage.setTag(null);
        this.qqLayout.setTag(null);
        this.savePhotoLayout.setTag(null);
        this.wxFriendLayout.setTag(null);
        this.wxTimelineLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ruleText.setTag(null);
        // Lets the library map the root view back to this binding through its dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes the first executeBindings() attach the listener, even a null one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending flags with 0x2. A pending 0x1 is absorbed, because
            // executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(1, listener) returns true and schedules a rebind. Any other id
        // returns false and changes nothing.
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
        // Zero local fields were registered, so there is never a field change to handle.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id that setVariable accepts for this listener.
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
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, flags of 0x2 after construction give 0x2 & 0x3 = 2, so all seven views get
        // the listener, which is null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same instance goes to every view, so one listener handles clicks from all seven
            // and tells them apart by the View it receives.
            this.noMultiClickLayout.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.qqLayout.setOnClickListener(clickListener);
            this.savePhotoLayout.setOnClickListener(clickListener);
            this.wxFriendLayout.setOnClickListener(clickListener);
            this.wxTimelineLayout.setOnClickListener(clickListener);
            this.ruleText.setOnClickListener(clickListener);
        }
    }
}
