/*
 * Binds the community fragment layout. mapBindings gathers eight view slots, four tagged in the
 * layout (0 to 3) and four found by id (4 to 7), and the superclass stores them as fields. The
 * single variable is a click listener; setting it marks bit 0x1 and requests a rebind.
 * executeBindings attaches it to ivFirstAction, ivSecondAction and tvAction whenever bit 0x1 or
 * the full-rebind bit 0x2 is pending.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.evsaro.common.widget.marqueeview.MarqueeView;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    /**
     * Ids for the untagged views only. Slots 0 to 3 (rootLayout, ivFirstAction, ivSecondAction,
     * tvAction) come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_origin_top, 4);
        sViewsWithIds.put(R.id.iv_festive_bg, 5);
        sViewsWithIds.put(R.id.mv_search_hint, 6);
        sViewsWithIds.put(R.id.vp2, 7);
    }

    public FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the highest index, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (MarqueeView) bindings[6]
            , (PingFangTextView) bindings[3]
            , (View) bindings[4]
            , (ViewPager2) bindings[7]
            );
        // Resets the tags of the four tagged views after mapping.
        this.rootLayout.setTag(null);
        this.ivFirstAction.setTag(null);
        this.ivSecondAction.setTag(null);
        this.tvAction.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer value with 0x2, so the first pass binds the
                // listener even if none was set; in that case a null listener is attached.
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
        // Variable id 1 maps to setClickListener; a value of the wrong type fails at the cast.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags in one locked block, so no flag set during the view
            // updates is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so all three views receive
        // mClickListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFirstAction.setOnClickListener(clickListener);
            this.ivSecondAction.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L click listener changed, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
