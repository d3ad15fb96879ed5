/*
 * Exposes two EditTextWithClear inputs, two plain views and a confirm text, plus a click listener
 * slot that the subclass applies.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.EditTextWithClear;

public abstract class ActivityAddAlipayBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final EditTextWithClear accountInput;
    public final EditTextWithClear nameInput;
    public final View lineOne;
    public final View lineTwo;
    public final TextView confirmText;
    /**
     * Of the arguments, only etAccount, etName, line1, line2 and tvTitle are kept, as
     * accountInput, nameInput, lineOne, lineTwo and confirmText.
     */
    public ActivityAddAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear etAccount, EditTextWithClear etName, ImageFilterView iv, View line1, View line2, TextView tv, TextView tv2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = etAccount;
        this.nameInput = etName;
        this.lineOne = line1;
        this.lineTwo = line2;
        this.confirmText = tvTitle;
    }

    /**
     * Declared only; the implementation hands the listener to confirmText.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
