/*
 * Abstract binding for the register screen. Its constructor takes eighteen views in a fixed order
 * and keeps eleven of them as public final fields; the titles and containers it skips are not held
 * here. Subclasses fill the arguments from their binding array and must implement
 * setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setClickListener stores a listener. ActivityRegisterBindingImpl
     * reads it when binding.
     */
    public android.view.View.OnClickListener mClickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout smsCodeLayout;

    public final android.widget.EditText codeEdit;

    public final com.evsaro.android.dd.expansion.widget.EditTextWithClear inviteCodeEdit;

    public final com.evsaro.android.dd.expansion.widget.EditTextWithClear passwordEdit;

    public final com.evsaro.android.dd.expansion.widget.EditTextWithClear passwordAgainEdit;

    public final com.evsaro.android.dd.expansion.widget.EditTextWithClear phoneEdit;

    public final android.widget.CheckBox loginCheck;

    /**
     * Holds the constructor argument named submitText, which ActivityRegisterBindingImpl supplies
     * from bindings[3].
     */
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView protocolText;

    public final com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton;

    public final android.widget.TextView codeTitle;

    /**
     * Holds the argument named agreementText, which is bindings[2] in ActivityRegisterBindingImpl.
     */
    public final android.widget.TextView registerText;

    public ActivityRegisterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout clPrivacy,
            androidx.constraintlayout.widget.ConstraintLayout smsCodeLayout,
            android.widget.EditText codeEdit,
            com.evsaro.android.dd.expansion.widget.EditTextWithClear inviteCodeEdit,
            com.evsaro.android.dd.expansion.widget.EditTextWithClear passwordEdit,
            com.evsaro.android.dd.expansion.widget.EditTextWithClear passwordAgainEdit,
            com.evsaro.android.dd.expansion.widget.EditTextWithClear phoneEdit,
            android.widget.CheckBox loginCheck,
            com.evsaro.android.dd.expansion.widget.PingFangTextView submitText,
            com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton,
            android.widget.TextView accountTitle,
            android.widget.TextView codeTitle,
            android.widget.TextView hintText,
            android.widget.TextView inviteCodeTitle,
            android.widget.TextView agreementText,
            android.widget.TextView passwordTitle,
            android.widget.TextView passwordAgainTitle
    ) {
        // Seven of the eighteen view arguments are not stored: contentLayout, clPrivacy,
        // accountTitle, hintText, inviteCodeTitle, passwordTitle and passwordAgainTitle. Only the
        // order of the parameters ties each array index to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.smsCodeLayout = smsCodeLayout;
        this.codeEdit = codeEdit;
        this.inviteCodeEdit = inviteCodeEdit;
        this.passwordEdit = passwordEdit;
        this.passwordAgainEdit = passwordAgainEdit;
        this.phoneEdit = phoneEdit;
        this.loginCheck = loginCheck;
        this.protocolText = submitText;
        this.getCodeButton = getCodeButton;
        this.codeTitle = codeTitle;
        this.registerText = agreementText;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
