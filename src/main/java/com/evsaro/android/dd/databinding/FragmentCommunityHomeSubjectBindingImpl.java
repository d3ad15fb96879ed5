/*
 * Binds a click-listener variable to five views of an inflated layout and passes typed references
 * to the rest on to the parent. The public constructor lets ViewDataBinding.mapBindings walk the
 * view tree into a 32-slot array. Slots 6 to 31 are filled by view id through sViewsWithIds, and
 * slots 0 to 5 from binding tags. The private constructor hands these views to the parent, clears
 * the tags and registers itself on the root. State lives in mDirtyFlags, guarded by this: the
 * setter and invalidateAll raise bits and call requestRebind, and executeBindings later reads and
 * clears them and pushes mClickListener to the views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityHomeSubjectBindingImpl extends FragmentCommunityHomeSubjectBinding {

    /**
     * Maps layout view ids to slots in the bindings array, and each value must be below the 32
     * given to mapBindings. Slots 0 to 5 are absent here, so those views reach the array through
     * their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.coordinator_root, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_subject_top, 9);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_subject_cover, 10);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_title, 11);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_sub_title, 12);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_learn_count, 13);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_subject_quote, 14);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_quote, 15);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_quote, 16);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_subject_other, 17);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_title2, 18);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_desc2, 19);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_learn_count2, 20);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_subject_view_user1, 21);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_subject_view_user2, 22);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_subject_view_user3, 23);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_subject_view_user4, 24);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_title3, 25);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_desc3, 26);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_title4, 27);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subject_desc4, 28);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.view_health_category_bg, 29);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.magic_indicator, 30);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.rv_home, 31);
    }

    /**
     * mapBindings returns an Object[32] with each found view at its slot, and the private
     * constructor does the rest; the size must stay above the highest slot, 31.
     */
    public FragmentCommunityHomeSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentCommunityHomeSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent by position, not by slot number, so this order must match the
        // parent's parameters; for example the SmartRefreshLayout in slot 0 is the twentieth view
        // argument. Each cast throws ClassCastException if the layout changes that view's type.
        // The leading 0 is the local field count, which matches onFieldChange returning false for
        // every field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // Clears the binding tags that mapBindings read on the six tagged views, slots 0 to 5.
        this.contentLayout.setTag(null);
        this.ivBackToTop.setTag(null);
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.refreshLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with only the invalidate bit 0x2, so the pass
        // scheduled by requestRebind applies the current listener to the five views.
        synchronized(this) {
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.ivBackToTop.setOnClickListener(clickListener);
            this.ivIconOne.setOnClickListener(clickListener);
            this.ivIconTwo.setOnClickListener(clickListener);
            this.ivIconThree.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
