/*
 * Builds the pay-password screen's binding, which has no bound expressions. mapBindings puts the
 * root at slot 0 and seven views named by id at 1 to 7. The constructor passes those seven to
 * ActivitySetPayPasswordBinding, clears the root's tag and sets flag 2, which schedules one pass.
 * executeBindings only clears the flags. setClickListener keeps nothing, while setVariable with id
 * 1 still returns true after calling it.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivitySetPayPasswordBindingImpl extends ActivitySetPayPasswordBinding  {

    /**
     * Every view is found by id in slots 1 to 7; only the root at slot 0 comes from a tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_phone_number, 1);
        sViewsWithIds.put(R.id.edit_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.et_confirm_pwd, 5);
        sViewsWithIds.put(R.id.tv_error_hint, 6);
        sViewsWithIds.put(R.id.tv_make_sure, 7);
    }

    public ActivitySetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes phoneEdit and bindings[2] becomes codeEdit, passed in reverse order.
        // The parent's parameter list, not the slot numbers, sets the order.
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PayCountdownButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.evsaro.android.dd.expansion.widget.NoMultiClickTextView) bindings[7]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so a lookup from that view finds it.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // Setting 2 makes hasPendingBindings report true until the first pass clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 2 again, which makes hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true after the call; any other id returns false.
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
        // There are no observed fields, so nothing can change here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between a flag being set and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    // this layout binds no click listener
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    public void executeBindings() {
        // With no view to update, clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
