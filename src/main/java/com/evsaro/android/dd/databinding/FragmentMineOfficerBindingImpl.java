/*
 * Binds a 42-slot view tree for a fragment layout to one click listener, which ends up on nine
 * clickable views. mapBindings fills an array whose slots 0 to 9 come from views tagged in the
 * layout and slots 10 to 41 from the id table below. The private constructor hands those slots to
 * the parent's constructor in a fixed order. setClickHandler and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later reads and clears those bits under the
 * object lock, and applies the listener when either bit is set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class FragmentMineOfficerBindingImpl extends FragmentMineOfficerBinding  {

    /**
     * Maps layout ids to fixed slots in the bindings array. Numbering starts at 10 so the slots
     * never collide with the tagged slots 0 to 9, and it ends at 41, one below the array size of
     * 42 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_id, 12);
        sViewsWithIds.put(R.id.tv_id, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.tv_wallet_logo, 15);
        sViewsWithIds.put(R.id.tv_total_income, 16);
        sViewsWithIds.put(R.id.tv_total_income_title, 17);
        sViewsWithIds.put(R.id.view_wallet_div, 18);
        sViewsWithIds.put(R.id.tv_today_income, 19);
        sViewsWithIds.put(R.id.tv_today_income_title, 20);
        sViewsWithIds.put(R.id.view_wallet_div2, 21);
        sViewsWithIds.put(R.id.tv_wallet, 22);
        sViewsWithIds.put(R.id.tv_wallet_title, 23);
        sViewsWithIds.put(R.id.tv_invite_title, 24);
        sViewsWithIds.put(R.id.tv_all_merchant_count_right, 25);
        sViewsWithIds.put(R.id.tv_all_merchant_count, 26);
        sViewsWithIds.put(R.id.ll_tria_count, 27);
        sViewsWithIds.put(R.id.tv_tria_count, 28);
        sViewsWithIds.put(R.id.tv_tria_count_title, 29);
        sViewsWithIds.put(R.id.line_data3, 30);
        sViewsWithIds.put(R.id.ll_expire_count, 31);
        sViewsWithIds.put(R.id.tv_expire_count, 32);
        sViewsWithIds.put(R.id.tv_expire_count_title, 33);
        sViewsWithIds.put(R.id.line_data4, 34);
        sViewsWithIds.put(R.id.ll_vip_count, 35);
        sViewsWithIds.put(R.id.tv_vip_count, 36);
        sViewsWithIds.put(R.id.tv_vip_count_title, 37);
        sViewsWithIds.put(R.id.tv_invite_merchants, 38);
        sViewsWithIds.put(R.id.cl_common_func, 39);
        sViewsWithIds.put(R.id.tv_tool_title, 40);
        sViewsWithIds.put(R.id.rv_common_func, 41);
    }

    /**
     * Builds the slot array from the inflated root and delegates to the private constructor. The
     * size 42 must be at least the highest slot number plus one, or reading bindings[41] would go
     * out of range.
     */
    public FragmentMineOfficerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it by position, so the order of arguments
     * decides which parent field each view lands in. The 0 is the count of observable local
     * fields, which is why onFieldChange has nothing to handle. A view of the wrong type throws
     * ClassCastException here.
     */
    private FragmentMineOfficerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[26]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[25]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[32]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[33]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[19]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[16]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[17]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[28]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[29]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[36]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[37]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags the layout left on the slot 0 to 9 views, so their ordinary tag
        // is free for other code. Slot 0 is the root ConstraintLayout, which has no field and is
        // reached through the array.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.linkOne.setTag(null);
        this.linkTwo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.withdrawText.setTag(null);
        this.personCenterView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, so the library can find the
        // existing binding for this view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        // Java runs the all-ones field initializer after super() returns and before this body, so
        // this assignment is the value that stays. Only the full-rebind bit is set, so the first
        // pass applies whatever mClickHandler holds at that time.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it, so the views are wired on a later pass
        // and not inside the constructor.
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
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2. After setClickHandler alone they are 0x1, and 0x1 & 0x3 = 1. Either way all nine
        // views get the same listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutOne.setOnClickListener(clickHandler);
            this.layoutTwo.setOnClickListener(clickHandler);
            this.layoutThree.setOnClickListener(clickHandler);
            this.layoutFour.setOnClickListener(clickHandler);
            this.layoutFive.setOnClickListener(clickHandler);
            this.linkOne.setOnClickListener(clickHandler);
            this.linkTwo.setOnClickListener(clickHandler);
            this.withdrawText.setOnClickListener(clickHandler);
            this.personCenterView.setOnClickListener(clickHandler);
        }
    }
    // dirty flags: 0x1 click handler changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
