/*
 * Holds a click listener slot and six views taken from a layout: five row layouts and one text
 * view. The subclass decides how the listener reaches the rows, so this class only declares
 * setClickListener and keeps the views that callers and the subclass need.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowFive;
    public final TextView appVersionText;
    /**
     * Only the five rows and tvAppVersion are kept. tvAppVersion becomes appVersionText, and all
     * six fields are final once assigned here.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree, ConstraintLayout rowFour, ConstraintLayout rowFive, ImageFilterView iv, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tvAppName, TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.appVersionText = tvAppVersion;
    }

    /**
     * Declared only; the implementation stores the listener, raises a dirty bit and schedules the
     * pass that applies it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
