/*
 * Keeps the log RecyclerView and five text views of a data-bound layout in public final fields,
 * filled from the views the generated subclass passes in. The subclass's setClickListener puts one
 * listener on all five text views.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBridgeBinding extends ViewDataBinding {
  public final RecyclerView logList;

  public final TextView tvParseFirst;

  public final TextView tvParseFourth;

  public final TextView tvParseSecond;

  public final TextView tvParseThird;

  public final TextView tvSubmit;

  /**
   * Written by the subclass's setClickListener and read once per binding pass in
   * executeBindings().
   */
  public View.OnClickListener mClickListener;

  public ActivityBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView logList, TextView tvParseFirst, TextView tvParseFourth, TextView tvParseSecond,
      TextView tvParseThird, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logList = logList;
    this.tvParseFirst = tvParseFirst;
    this.tvParseFourth = tvParseFourth;
    this.tvParseSecond = tvParseSecond;
    this.tvParseThird = tvParseThird;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
