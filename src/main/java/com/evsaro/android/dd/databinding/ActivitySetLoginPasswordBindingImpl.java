/*
 * Binds the login-password screen and sends four click targets to one listener: the code button,
 * both eye icons and the submit text. mapBindings fills fourteen slots: the root at 0, those four
 * targets by tag at 1 to 4, and nine labels, inputs and the hint by id at 5 to 13. Flag 0x2 is set
 * in the constructor and by invalidateAll, and 0x1 by setClickListener. executeBindings clears
 * both bits under the lock and rebinds the four listeners if either was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivitySetLoginPasswordBindingImpl extends ActivitySetLoginPasswordBinding  {

    /**
     * Maps ids to slots 5 through 13. Slots 1 to 4 are the tagged click targets and slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.edit_phone_number, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.edit_code, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.et_confirm_pwd, 12);
        sViewsWithIds.put(R.id.tv_error_hint, 13);
    }

    public ActivitySetLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, 4 tagged views and 9 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySetLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[3] are both ImageView and go in as passwordEye and then
        // confirmPasswordEye. Swapping them would still compile and cast but would exchange the
        // two eye icons.
        super(bindingComponent, root, 0
            , (com.evsaro.android.dd.expansion.widget.PayCountdownButton) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Tag clearing is limited to the root and the four tagged views.
        this.getCodeButton.setTag(null);
        this.passwordEye.setTag(null);
        this.confirmPasswordEye.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        // The root carries this binding under R.id.dataBinding so the binding can be found from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // Starting at 2 makes the first scheduled pass apply the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 2 also covers a pending 0x1, since both values pass the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false and changes no state.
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
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending whenever a bit is set, including right after construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written first, so the pass triggered below reads this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires id 1, the same id that setVariable routes here.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a setter that runs concurrently keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Example: invalidateAll leaves the flags at 2, and 2 & 3 = 2, so all four views get the
        // listener again and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.getCodeButton.setOnClickListener(ClickListener);
            this.passwordEye.setOnClickListener(ClickListener);
            this.confirmPasswordEye.setOnClickListener(ClickListener);
            this.submitButton.setOnClickListener(ClickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
