/*
 * Builds the register screen's binding. mapBindings scans the root into 19 slots: the scroll root
 * at 0, three click targets at 1 to 3 by binding tag, and fifteen more views at 4 to 18 by id. The
 * constructor passes them to ActivityRegisterBinding in its parameter order, clears the tags on
 * the root and the three targets, and raises flag 0x2. setClickListener, or setVariable with id 1,
 * raises 0x1, and invalidateAll resets the flags to 0x2. executeBindings takes and zeroes the
 * flags under the object's lock, then sets the listener if either bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

/**
 * Binds the register layout. protocolText, getCodeButton and registerText share the click listener.
 * The input fields get no listener here.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Maps ids to slots 4 to 18. Every slot number here must stay below the 19 slots passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_account_title, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.tv_code_title, 7);
        sViewsWithIds.put(R.id.cl_sms_code, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.tv_password_again, 12);
        sViewsWithIds.put(R.id.et_password_again, 13);
        sViewsWithIds.put(R.id.tv_invite_code, 14);
        sViewsWithIds.put(R.id.et_invite_code, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.cl_privacy, 17);
        sViewsWithIds.put(R.id.login_check, 18);
    }

    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the root plus 3 tagged views plus the 15 ids above. An index at or past 19 does
        // not exist in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes getCodeButton, slot 2 becomes registerText through agreementText, and
        // slot 3 becomes protocolText through submitText. Swapping two views of the same type
        // would still cast but would cross the fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.evsaro.android.dd.expansion.widget.EditTextWithClear) bindings[15]
            , (com.evsaro.android.dd.expansion.widget.EditTextWithClear) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.EditTextWithClear) bindings[13]
            , (com.evsaro.android.dd.expansion.widget.EditTextWithClear) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[3]
            , (com.evsaro.android.dd.expansion.widget.PayCountdownButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the three tagged views have their tags cleared. Views found by id
        // carry no binding tag and are left alone.
        this.protocolText.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.getCodeButton.setTag(null);
        this.registerText.setTag(null);
        // Storing the binding on the root lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // Starting at 2 instead of 0 makes the first pass attach the listener, or null if none
            // has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 over a pending 0x1 loses nothing, since both values pass the 0x3 test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised. The cast throws for an object that is not a listener, and null
        // is accepted.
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
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps 0x2 set if a full pass is still waiting.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass leaves
            // a new bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Example: a setter after the first pass leaves the flags at 1, and 1 & 3 = 1, so the
        // three views get the new listener and the flags fall to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.protocolText.setOnClickListener(ClickListener);
            this.getCodeButton.setOnClickListener(ClickListener);
            this.registerText.setOnClickListener(ClickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
