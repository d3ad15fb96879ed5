/*
 * Holds final references to the layout's views and a public mClickListener for the implementation
 * to store and apply. The implementation passes nineteen views in a fixed order, and the
 * constructor copies fifteen of them into fields by position. So the parameter list, the casts in
 * ActivityLoginBindingImpl and these assignments must change together.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.EditTextWithClear;
import com.evsaro.android.dd.expansion.widget.PayCountdownButton;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Null until setClickListener stores a listener; executeBindings reads it.
     */
    public View.OnClickListener mClickListener;
    public final ConstraintLayout contentLayout;
    public final EditText codeEditText;
    public final EditTextWithClear phoneEditText;
    public final EditTextWithClear passwordEditText;
    public final View loginCodeLine;
    public final View loginPwdLine;
    public final CheckBox loginCheckBox;
    public final PingFangTextView privacyText;
    public final PayCountdownButton sendCodeButton;
    public final TextView codeTitleLabel;
    public final TextView forgetPasswordText;
    public final TextView loginButtonText;
    public final TextView switchCodeText;
    public final TextView pwdLoginText;
    public final PingFangTextView registerText;

            public ActivityLoginBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , ConstraintLayout clBottom, ConstraintLayout clPrivacy, ConstraintLayout clSmsCode, EditText etCode, EditTextWithClear etPassword, EditTextWithClear etPhone, ImageView ivTitle, View lineLoginCode, View lineLoginPwd, CheckBox loginCheck, PingFangTextView privacyText, PayCountdownButton sendCodeButton, TextView tvAccountTitle, TextView tvAccountTitle2, TextView tvCodeTitle, TextView tvSwitchPwd, TextView tvSwitchCode, TextView tvTitle, PingFangTextView tvTitle2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields follow argument slots, not names. contentLayout takes clSmsCode
        // (R.id.cl_sms_code). codeTitleLabel takes tvAccountTitle2 (R.id.tv_code_title).
        // forgetPasswordText takes tvCodeTitle (bindings[4]).
        this.contentLayout = clSmsCode;
        this.codeEditText = etCode;
        // phoneEditText takes etPhone, slot 13 (R.id.et_phone), and passwordEditText takes
        // etPassword, slot 17 (R.id.et_password). The two arrive in the reverse parameter order.
        this.phoneEditText = etPhone;
        this.passwordEditText = etPassword;
        // The two divider Views are slots 10 and 11.
        this.loginCodeLine = lineLoginCode;
        this.loginPwdLine = lineLoginPwd;
        this.loginCheckBox = loginCheck;
        this.privacyText = privacyText;
        this.sendCodeButton = sendCodeButton;
        this.codeTitleLabel = tvAccountTitle2;
        this.forgetPasswordText = tvCodeTitle;
        // Each of these fields takes the next TextView argument: loginButtonText is slot 5,
        // switchCodeText slot 1, pwdLoginText slot 2 and registerText slot 6.
        this.loginButtonText = tvSwitchPwd;
        this.switchCodeText = tvSwitchCode;
        this.pwdLoginText = tvTitle;
        this.registerText = tvTitle2;
    }

    /**
     * The implementation stores the listener and sets bit 0 of its dirty flags, so the next
     * executeBindings puts it on the seven clickable views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
