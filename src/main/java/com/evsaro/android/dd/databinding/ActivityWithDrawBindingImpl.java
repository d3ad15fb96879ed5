/*
 * Binds the withdraw screen's layout to a single click listener. The public constructor has
 * ViewDataBinding.mapBindings collect 25 view slots and hands them to the ActivityWithDrawBinding
 * constructor. It then marks everything dirty and requests a rebind. setClickListener, called
 * directly or through setVariable, stores the listener and sets flag 0x1, while invalidateAll sets
 * 0x2. executeBindings later takes and clears the flags under the object's lock and, when either
 * bit is set, attaches the current listener to six views. mDirtyFlags is the state shared between
 * the setters and the binding pass, and every read or write of it is guarded by
 * synchronized(this).
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding  {

    /**
     * Maps layout view ids to slots 7 to 24 of the bindings array. Slots 0 to 6 are not listed
     * here; mapBindings fills them from the views' binding tags, and the constructor then clears
     * those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_rolling, 8);
        sViewsWithIds.put(R.id.iv_red_notice, 9);
        sViewsWithIds.put(R.id.simple_marquee_view, 10);
        sViewsWithIds.put(R.id.iv_coin, 11);
        sViewsWithIds.put(R.id.tv_money_total, 12);
        sViewsWithIds.put(R.id.cl_withdraw_money, 13);
        sViewsWithIds.put(R.id.magic_indicator, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.et_with_draw, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tv_with_draw_title, 19);
        sViewsWithIds.put(R.id.iv_pay_type, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.tv_withdraw_desc, 24);
    }

    public ActivityWithDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count: one more than 24, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type that the superclass constructor expects at that
        // position, so a layout change that alters a view's class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[17]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[11]
            , (ShapeableImageView) bindings[21]
            , (ImageFilterView) bindings[20]
            , (ImageView) bindings[9]
            , (MagicIndicator) bindings[14]
            , (MarqueeView) bindings[10]
            , (TextView) bindings[15]
            , (DingTextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (DingTextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (View) bindings[18]
            );
        // Resets the tags that mapBindings read, on the six click targets and on the root layout
        // in slot 0.
        this.ivClose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTips.setTag(null);
        this.tvAccount.setTag(null);
        this.tvLimit.setTag(null);
        this.tvHint.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer runs after the super call and before this body, so its
        // all-ones value is replaced here by 0x2, the rebind-everything bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so the listener is first applied
        // on the next pass.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the 0x3
        // test in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. A value of any other type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set from another thread is seen.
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
            // ORs in 0x1 so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during the view
        // updates leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both flags. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, so the listener is applied; with flags 0 no view is touched. A null listener is
        // passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(clickListener);
            this.tvTips.setOnClickListener(clickListener);
            this.tvAccount.setOnClickListener(clickListener);
            this.tvLimit.setOnClickListener(clickListener);
            this.tvHint.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1L click listener changed, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
