/*
 * Binds a layout of twenty view slots to ActivityLoginBinding and attaches one shared click
 * listener to seven views: privacyText, sendCodeButton and five TextViews. setClickListener or
 * setVariable(1, ...) sets bit 0 of mDirtyFlags, while the constructor and invalidateAll set bit
 * 1, and each path ends in requestRebind. executeBindings copies and clears the flags under the
 * object lock, then applies the current listener when either bit is set. So several calls before
 * one pass end with the latest listener applied.
 */
package com.evsaro.android.dd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.EditTextWithClear;
import com.evsaro.android.dd.expansion.widget.PayCountdownButton;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Ids map to slots 8 to 19. Slots 0 to 7, the root and the seven clickable views, come from
     * binding tags in the layout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // Bit 0: click listener changed, bit 1: initial full rebind
    public long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.iv_title, 8);
        viewIndexMap.put(R.id.cl_content, 9);
        viewIndexMap.put(R.id.line_login_code, 10);
        viewIndexMap.put(R.id.line_login_pwd, 11);
        viewIndexMap.put(R.id.tv_account_title, 12);
        viewIndexMap.put(R.id.et_phone, 13);
        viewIndexMap.put(R.id.tv_code_title, 14);
        viewIndexMap.put(R.id.cl_sms_code, 15);
        viewIndexMap.put(R.id.et_code, 16);
        viewIndexMap.put(R.id.et_password, 17);
        viewIndexMap.put(R.id.cl_privacy, 18);
        viewIndexMap.put(R.id.login_check, 19);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 20 slots, one for each index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Passes zero local fields, and the nineteen views follow the base constructor's parameter
        // order. For example, slot 15 (cl_sms_code) goes third and becomes contentLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[16]
            , (EditTextWithClear) bindings[17]
            , (EditTextWithClear) bindings[13]
            , (ImageView) bindings[8]
            , (View) bindings[10]
            , (View) bindings[11]
            , (CheckBox) bindings[19]
            , (PingFangTextView) bindings[7]
            , (PayCountdownButton) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (PingFangTextView) bindings[6]
            );
        // Tags are cleared on the root and on indices 1 to 7, the same seven views that executeBindings() gives
        // the listener.
        this.privacyText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.sendCodeButton.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.loginButtonText.setTag(null);
        this.switchCodeText.setTag(null);
        this.pwdLoginText.setTag(null);
        this.registerText.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 makes the first executeBindings() attach the listener even if setClickListener never runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them. The result still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setVariable(1, l) calls setClickListener and returns true; other ids return false and
        // have no effect. A value that is not a listener throws ClassCastException at the cast.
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
        // Returns false because there are no observable fields to change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the constructor, invalidateAll or setClickListener, means a pass
            // is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Each call replaces the previous listener. Passing null makes the next pass remove the
        // listeners from all seven views.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the id that setVariable maps to this listener.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setClickListener after
            // this point sets bit 0 again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven views receive the same instance even if the field changes during
        // the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, flags of 0x1 after setClickListener give 0x1 & 0x3 = 1, which is non-zero,
        // so the listener is applied. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all seven views and tells them apart by the View it receives.
            this.privacyText.setOnClickListener(clickListener);
            this.sendCodeButton.setOnClickListener(clickListener);
            this.forgetPasswordText.setOnClickListener(clickListener);
            this.loginButtonText.setOnClickListener(clickListener);
            this.switchCodeText.setOnClickListener(clickListener);
            this.pwdLoginText.setOnClickListener(clickListener);
            this.registerText.setOnClickListener(clickListener);
        }
    }
}
