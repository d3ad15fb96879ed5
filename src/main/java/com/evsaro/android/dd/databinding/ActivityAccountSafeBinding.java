/*
 * Holds four RelativeLayout rows and a click listener slot; the subclass decides how the listener
 * reaches the rows.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 描述 : 账号安全界面
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    /**
     * rl1 to rl4 become rowOne to rowFour in that order, and the fields are final after this.
     */
    public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = rl1;
        this.rowTwo = rl2;
        this.rowThree = rl3;
        this.rowFour = rl4;
    }

    /**
     * Declared only; the implementation stores the listener and schedules the pass that applies it
     * to the rows.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
