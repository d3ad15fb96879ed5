/*
 * Exposes the phone and code edit texts, the code button, the confirm text and two error-hint
 * texts of a data-bound layout as public final fields. The generated subclass casts each view from
 * its bindings array, passes it in, and implements setClickListener.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;
import com.evsaro.android.dd.expansion.widget.PayCountdownButton;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  public final PayCountdownButton getCodeButton;

  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final TextView tvErrorHint;

  public final NoMultiClickTextView tvMakeSure;

  public final TextView tvPhoneErrorHint;

  /**
   * Parameter order differs from slot order: the subclass passes slot 4 as getCodeButton and slot
   * 1 as phoneEdit.
   */
  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayCountdownButton getCodeButton, EditText codeEdit, EditText phoneEdit,
      TextView tvErrorHint, NoMultiClickTextView tvMakeSure, TextView tvPhoneErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeButton = getCodeButton;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.tvErrorHint = tvErrorHint;
    this.tvMakeSure = tvMakeSure;
    this.tvPhoneErrorHint = tvPhoneErrorHint;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
