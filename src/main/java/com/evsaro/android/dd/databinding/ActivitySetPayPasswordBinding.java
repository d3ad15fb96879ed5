/*
 * Abstract binding for the pay-password screen. It keeps all seven views its constructor receives
 * as public final fields and declares setClickListener without holding any listener field.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
    /**
     * Supplied from bindings[3] in ActivitySetPayPasswordBindingImpl, which is the view with id
     * btn_get_code.
     */
    public final com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton;

    public final android.widget.EditText codeEdit;

    public final android.widget.EditText phoneEdit;

    public final android.widget.EditText confirmPasswordEdit;

    public final android.widget.EditText payPasswordEdit;

    public final android.widget.TextView errorHint;

    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView submitButton;

    public ActivitySetPayPasswordBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.evsaro.android.dd.expansion.widget.PayCountdownButton getCodeButton,
            android.widget.EditText codeEdit,
            android.widget.EditText phoneEdit,
            android.widget.EditText confirmPasswordEdit,
            android.widget.EditText payPasswordEdit,
            android.widget.TextView errorHint,
            com.evsaro.android.dd.expansion.widget.NoMultiClickTextView submitButton
    ) {
        // Every parameter is kept, so the fields match the argument list exactly. Order still
        // decides which EditText lands in which field, because four of the arguments share that
        // type.
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeButton = getCodeButton;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.payPasswordEdit = payPasswordEdit;
        this.errorHint = errorHint;
        this.submitButton = submitButton;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
