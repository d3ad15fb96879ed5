/*
 * Exposes the content edit text, a RecyclerView, the submit button and a word-count text of a
 * data-bound layout as public final fields, assigned from the constructor's arguments.
 * setClickListener is left to the generated subclass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.widget.NoMultiClickTextView;

public abstract class ActivityContentReportBinding extends ViewDataBinding {
  public final EditText contentEdit;

  public final RecyclerView typeList;

  public final NoMultiClickTextView submitButton;

  public final TextView wordsCountText;

  public View.OnClickListener mClickListener;

  /**
   * The imageList argument is stored as typeList and tvPhoneCountText as wordsCountText, so
   * callers reach those views under the field names.
   */
  public ActivityContentReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEdit, RecyclerView imageList,
      NoMultiClickTextView submitButton, TextView tvPhone, TextView tvPhone7,
      TextView tvProblemDescription, TextView tvPhoneCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.typeList = imageList;
    this.submitButton = submitButton;
    this.wordsCountText = tvPhoneCountText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
