/*
 * Creates the search home screen's binding and keeps one click listener on three of its views.
 * mapBindings returns nine slots, and the constructor passes them to ActivitySearchHomeBinding in
 * its parameter order. It then removes the binding tags and sets the full-rebind bit 0x2.
 * setClickListener, or setVariable with id 1, records the listener and raises 0x1. executeBindings
 * empties the flags under the lock, then reapplies the listener if 0x1 or 0x2 was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

/**
 * Binds the search-home layout. indicatorLayout, searchBack and searchText share one click
 * listener.
 */
public class ActivitySearchHomeBindingImpl extends ActivitySearchHomeBinding  {

    /**
     * Views with no binding sit in slots 4 to 8. Slots 1 to 3 are searchBack, indicatorLayout and
     * searchText, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.mv_search_hint, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.vp2, 8);
    }

    public ActivitySearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 must cover slots 0 to 8; mapBindings sizes its array from this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[6] go to searchIcon and searchHintView, which the parent does
        // not keep. A wrong index would throw ClassCastException or give a field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.gongwen.marqueen.MarqueeView) bindings[6]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Tags are cleared only on the root and the three click targets, which are the views
        // mapBindings found by tag.
        this.indicatorLayout.setTag(null);
        this.searchBack.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.searchText.setTag(null);
        // Storing the binding on the root lets a later lookup from that view return this instance.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // On the first pass 2 & 0x3 = 2, so the three views get mClickListener, which is null
            // unless a setter ran first.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll forces the same full pass that construction does.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A value that is not an OnClickListener throws ClassCastException
        // in the cast.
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
        // No fields are observed, so no change notice can arrive.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked clearing in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised, so the next pass reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property callbacks with id 1.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed in the same locked block that reads them, so a setter later in
            // this pass raises a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // indicatorLayout is a whole ConstraintLayout, yet it gets the same listener as
            // searchBack and searchText. The handler has to tell the three apart by view.
            this.indicatorLayout.setOnClickListener(ClickListener);
            this.searchBack.setOnClickListener(ClickListener);
            this.searchText.setOnClickListener(ClickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
