/*
 * Declares the test screen binding, which receives an EditText at construction but keeps no field
 * for it, plus an abstract click listener setter.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
