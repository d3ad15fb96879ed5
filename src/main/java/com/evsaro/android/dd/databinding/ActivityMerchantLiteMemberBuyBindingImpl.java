/*
 * Binds a layout's views and puts one click listener on three of them. The constructor gathers
 * views into a slot array with mapBindings, passes them to the parent constructor by position,
 * registers this binding on the root and marks it dirty. setClickListener stores the listener and
 * raises flag 0x1. executeBindings later takes and clears the flags under the lock and, when
 * either low flag is set, gives the stored listener to those three views. The only state these
 * calls share is mClickListener and mDirtyFlags.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityMerchantLiteMemberBuyBindingImpl extends ActivityMerchantLiteMemberBuyBinding  {

    /**
     * Maps view ids to their slot in the array mapBindings returns. Slot 0 is the root, and slots
     * 1 to 3 are left out because those views are found through their layout tags rather than by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.vp2, 9);
    }

    public ActivityMerchantLiteMemberBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the array length, one more than the highest slot used here (9), so it must
        // stay above every slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMerchantLiteMemberBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument lands in the parent parameter at the same position, and each cast has to
        // match the view's class in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.evsaro.android.dd.expansion.widget.PingFangEditTextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareLayout.setTag(null);
        this.backImage.setTag(null);
        this.searchText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be fetched again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field starts with every bit set and is narrowed here to 0x2, the same bit
                // invalidateAll uses, so the first executeBindings passes the 0x3 test and writes
                // the listener even while it is still null.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of the click listener
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both flags. After construction the flags are 0x2, and a later
        // setClickListener with nothing pending leaves 0x1; 0x1 & 0x3 = 0x1, so the block runs
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.shareLayout.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.searchText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/
}
