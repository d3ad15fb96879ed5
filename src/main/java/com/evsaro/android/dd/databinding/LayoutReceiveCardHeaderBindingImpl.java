/*
 * Binds a layout whose root LinearLayout holds a banner and eight text views, all found by id.
 * Construction maps ten slots, casts them into the base constructor, clears the root's tag,
 * registers on the root and schedules a first bind. setVariable routes id 1 to setClickListener,
 * whose body is empty. executeBindings only zeroes the dirty flags, so no view is written to here.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;
import com.youth.banner.Banner;

public class LayoutReceiveCardHeaderBindingImpl extends LayoutReceiveCardHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 come from view ids; slot 0 is the root.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_price_yuan, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_origin_price, 4);
        sViewsWithIds.put(R.id.tv_person, 5);
        sViewsWithIds.put(R.id.tv_person_hint, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_guide_title, 9);
    }

    public LayoutReceiveCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutReceiveCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base constructor: banner from slot 1, then tvGuideTitle from slot
        // 9, tvHint from slot 8, and so on.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (TextView) bindings[9]
            , (PingFangTextView) bindings[8]
            , (TextView) bindings[7]
            , (PingFangTextView) bindings[4]
            , (DingTextView) bindings[5]
            , (PingFangTextView) bindings[6]
            , (DingTextView) bindings[3]
            , (DingTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Java runs every instance field initializer right after super() returns, wherever the
            // field is declared. The all-ones mDirtyFlags initializer at the bottom of the class
            // therefore runs first, and this assignment leaves the flags at 0x2L.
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
        // Id 1 returns true, but setClickListener keeps nothing; any other id returns false.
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
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
