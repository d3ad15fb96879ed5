/*
 * Collects a 55-view layout into one array, using the static id map and the views' binding tags,
 * and the constructors cast its slots into the fields of ActivityMyWalletBinding. The click
 * listener is the one variable, and the binding copies it onto four views. Setting the listener or
 * calling invalidateAll sets bits in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the same lock, and applies the listener when bit 0x1 or 0x2
 * was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings builds. Slots 5 to 54 come from
     * here. Slot 0 is the layout root, and slots 1 to 4 are found through binding tags. A new
     * entry therefore needs an unused slot below 55, the array size passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_title, 5);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_top, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_money, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_with_draw_aval, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_money_aval, 9);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.view_top, 10);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_subtitle, 11);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.view_top2, 12);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_income, 15);
        // The key is just the id integer. This constant from the com.hjq.shape R class fills slot
        // 16 only if it equals the id on the inflated view; the same holds for slot 52 below.
        sViewsWithIds.put(com.hjq.shape.R.id.line1, 16);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_total, 17);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_total_hint, 18);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data1, 19);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_today, 20);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_today_hint, 21);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data2, 22);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_yesterday, 23);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_yesterday_hint, 24);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_week, 25);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_week_hint, 26);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data3, 27);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_month, 28);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_month_hint, 29);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data4, 30);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_year, 31);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_income_year_hint, 32);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_deal, 33);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line2, 34);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_total, 35);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_total_hint, 36);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data5, 37);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_today, 38);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_today_hint, 39);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data6, 40);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_yesterday, 41);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_yesterday_hint, 42);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_week, 43);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_week_hint, 44);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data7, 45);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_month, 46);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_month_hint, 47);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.line_data8, 48);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_year, 49);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_deal_year_hint, 50);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_detail, 51);
        sViewsWithIds.put(com.hjq.shape.R.id.line3, 52);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.magic_indicator, 53);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.vp2, 54);
    }

    /**
     * mapBindings walks the tree under root and returns a 55-slot array, which the private
     * constructor unpacks. A slot whose view is not found in the layout stays null.
     */
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a parameter of ActivityMyWalletBinding by position. Reordering
     * either list wires a field to the wrong view, or throws ClassCastException when the types
     * differ.
     */
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[53]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[38]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[39]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[35]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[36]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[41]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[42]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[28]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[29]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[20]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[21]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[17]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[18]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[25]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[26]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[31]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[32]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[23]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[24]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[54]
            );
        // The tagged views, slots 0 to 4, needed their tags only so mapBindings could find them,
        // so the tags are reset once the array exists.
        this.backButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.totalDetailLabel.setTag(null);
        this.ruleText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root under the dataBinding key, so a later lookup from the
        // root view returns this object instead of binding the view again.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // Field initializers set mDirtyFlags to -1 once the super call returns, so this replaces
        // it with the invalidate-all bit 0x2. The first scheduled pass then applies whatever
        // listener is set by the time it runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stores the listener and sets bit 0x1 under the lock. It then tells observers that property 1
     * changed and schedules a rebind. A null listener removes the handlers from the four views on
     * the next pass.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Example: after the constructor the flags are 0x2, and after setClickListener they are 0x2 |
     * 0x1 = 0x3. 0x3 & 0x3 is nonzero, so the listener is applied; a pass with flags 0 changes
     * nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step means a setter that runs during the view updates
        // sets fresh bits and schedules another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.totalDetailLabel.setOnClickListener(clickListener);
            this.ruleText.setOnClickListener(clickListener);
            this.contentText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Sets only 0x2 and drops a pending 0x1. The 0x3 test still passes, and the listener is read
     * from mClickListener when the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Id 1 is cast to OnClickListener and routed to setClickListener, which returns true; a value
     * of another type throws ClassCastException. Any other id returns false with no change.
     */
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

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True from construction, or from any setter, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
