/*
 * Abstract binding for the login-password screen. Its constructor takes thirteen views and keeps
 * nine as public final fields, dropping the four labels tv1 to tv4. Subclasses supply
 * setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetLoginPasswordBinding extends ViewDataBinding {
    /**
     * Null until ActivitySetLoginPasswordBindingImpl.setClickListener stores a listener. Its
     * executeBindings then puts that listener on four views.
     */
    public android.view.View.OnClickListener mClickListener;

    public final com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton;

    public final android.widget.EditText codeEdit;

    public final android.widget.EditText phoneEdit;

    public final android.widget.EditText confirmPasswordEdit;

    public final android.widget.EditText passwordEdit;

    public final android.widget.ImageView passwordEye;

    public final android.widget.ImageView confirmPasswordEye;

    /**
     * In ActivitySetLoginPasswordBindingImpl this is bindings[13], the view with id tv_error_hint.
     */
    public final android.widget.TextView hintText;

    public final android.widget.TextView submitButton;

    public ActivitySetLoginPasswordBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton,
            android.widget.EditText codeEdit,
            android.widget.EditText phoneEdit,
            android.widget.EditText confirmPasswordEdit,
            android.widget.EditText passwordEdit,
            android.widget.ImageView passwordEye,
            android.widget.ImageView confirmPasswordEye,
            android.widget.TextView tv1,
            android.widget.TextView tv2,
            android.widget.TextView tv3,
            android.widget.TextView tv4,
            android.widget.TextView hintText,
            android.widget.TextView submitButton
    ) {
        // Fields are filled one to one from parameters of the same name. The order of the
        // arguments alone decides which view each field gets, since five of them are EditText or
        // ImageView pairs of one type.
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeButton = getCodeButton;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.passwordEdit = passwordEdit;
        this.passwordEye = passwordEye;
        this.confirmPasswordEye = confirmPasswordEye;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
