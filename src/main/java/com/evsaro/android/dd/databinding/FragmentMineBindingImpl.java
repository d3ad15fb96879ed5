/*
 * Wires the click-handler variable onto eleven views and supplies the parent with its 47 typed
 * views. mapBindings walks the view tree into a 48-slot array: slots 12 to 47 are found by view id
 * through sViewsWithIds, and slots 0 to 11 by binding tags. The private constructor passes these
 * views to FragmentMineBinding in parameter order, clears the twelve tags, registers itself on the
 * root and schedules a first pass. setClickHandler and invalidateAll raise bits in mDirtyFlags
 * under the lock, and executeBindings consumes them to apply mClickHandler.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Values run from 12 to 47 and each must stay below the 48 given to mapBindings. A view that
     * has neither an entry here nor a binding tag gets no slot, so its argument to the parent is
     * null.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_cover, 12);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_name, 13);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_id, 14);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_id, 15);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_setting, 16);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_vip, 17);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_vip_date, 18);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_vip_hint, 19);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_open, 20);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_in_data, 21);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_title, 22);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_total, 23);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv1, 24);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_total_hint, 25);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data1, 26);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_today, 27);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv2, 28);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_today_hint, 29);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data2, 30);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_yesterday, 31);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv3, 32);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_in_data_yesterday_hint, 33);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_title, 34);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.simple_marquee_view, 35);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_total, 36);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_total_hint, 37);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data3, 38);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_commission, 39);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_commission_hint, 40);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data4, 41);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_person, 42);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_person_hint, 43);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_invite_merchants, 44);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_common_func, 45);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_tool_title, 46);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.rv_common_func, 47);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 must stay above the highest slot, 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views by position, so slot numbers appear out of order; for example
        // rowOne to rowSix come from slots 9, 1, 6, 5, 10 and 7. The leading 0 is the local field
        // count, which matches onFieldChange returning false for every field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (com.gongwen.marqueen.MarqueeView) bindings[35]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[24]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[28]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[32]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[27]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[29]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[23]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[25]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[31]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[33]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[39]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[44]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[42]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[36]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags of the twelve tagged views in slots 0 to 11: the eleven click
        // targets plus the slot-0 ConstraintLayout.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.linkOne.setTag(null);
        this.linkTwo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.flowMoreText.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // Replaces the all-ones initializer value with only the invalidate bit 0x2, so the pass
        // scheduled by requestRebind applies the current mClickHandler to all eleven views.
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
            setClickHandler((android.view.View.OnClickListener) variable);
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
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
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
        // The same handler goes to all eleven views below, and each click passes the clicked View
        // to it as its argument.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutOne.setOnClickListener(clickHandler);
            this.layoutTwo.setOnClickListener(clickHandler);
            this.linkOne.setOnClickListener(clickHandler);
            this.linkTwo.setOnClickListener(clickHandler);
            this.flowMoreText.setOnClickListener(clickHandler);
            this.rowOne.setOnClickListener(clickHandler);
            this.rowTwo.setOnClickListener(clickHandler);
            this.rowThree.setOnClickListener(clickHandler);
            this.rowFour.setOnClickListener(clickHandler);
            this.rowFive.setOnClickListener(clickHandler);
            this.rowSix.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
