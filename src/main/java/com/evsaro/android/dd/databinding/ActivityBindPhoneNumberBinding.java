/*
 * Exposes the phone field, the code field, the code button and the two action texts of a
 * data-bound layout as public final fields. The fields are filled from the views the generated
 * subclass casts and passes in, and setClickListener is declared for that subclass to implement.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.PayCountdownButton;

public abstract class ActivityBindPhoneNumberBinding extends ViewDataBinding {
  public final PayCountdownButton getCodeButton;

  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final TextView tvCancle;

  public final TextView tvMakeSure;

  public ActivityBindPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PayCountdownButton getCodeButton, EditText codeEdit, EditText phoneEdit,
      TextView tvCancle, TextView tvMakeSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeButton = getCodeButton;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.tvCancle = tvCancle;
    this.tvMakeSure = tvMakeSure;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
