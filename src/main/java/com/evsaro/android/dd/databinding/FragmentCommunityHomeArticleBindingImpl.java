/*
 * Binds the home article layout. mapBindings returns 19 view slots, which the superclass keeps as
 * fields, and a click listener is the only variable. Setting the listener records bit 0x1 and
 * invalidateAll records 0x2, and each requests a rebind. executeBindings then takes the flags
 * under the lock and, when either bit is present, attaches the listener to dayContainer and
 * ivBackToTop.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCommunityHomeArticleBindingImpl extends FragmentCommunityHomeArticleBinding  {

    /**
     * Slots 3 to 18 come from layout ids. Slots 0 to 2 are not listed: they are refreshLayout,
     * dayContainer and ivBackToTop, the views whose tags the constructor resets.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_root, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.tv_week_title, 6);
        sViewsWithIds.put(R.id.tv_week_div, 7);
        sViewsWithIds.put(R.id.tv_daily_tips, 8);
        sViewsWithIds.put(R.id.cl_day, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.tv_article_title, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.view_article_desc_div, 14);
        sViewsWithIds.put(R.id.tv_publish_time, 15);
        sViewsWithIds.put(R.id.view_health_category_bg, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.rv_home, 18);
    }

    public FragmentCommunityHomeArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest mapped index, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentCommunityHomeArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the superclass parameter at the same position. Slot 2 lands in the
        // parameter named ivHeaderBg, which becomes ivBackToTop.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (Banner) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[3]
            , (ImageFilterView) bindings[2]
            , (MagicIndicator) bindings[17]
            , (RecyclerView) bindings[18]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[12]
            , (PingFangTextView) bindings[8]
            , (DingTextView) bindings[10]
            , (PingFangTextView) bindings[13]
            , (PingFangTextView) bindings[15]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[16]
            );
        // Clears the tags on the three tagged views after mapBindings has read them.
        this.dayContainer.setTag(null);
        this.ivBackToTop.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer, which has already run, with the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The first executeBindings pass therefore sets the listener on dayContainer and
        // ivBackToTop even if setClickListener was never called, passing null.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment clears a pending 0x1, yet 0x2 alone still passes the 0x3 check.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false.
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
        // No observable fields are tracked, so this never asks for a rebind.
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
            // The OR preserves any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, then schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a concurrent setter's bit is either in
        // this snapshot or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, invalidateAll followed by setClickListener gives flags 0x3, and 0x3 & 0x3 =
        // 3, so both views get the listener once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dayContainer.setOnClickListener(clickListener);
            this.ivBackToTop.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L click listener changed, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
