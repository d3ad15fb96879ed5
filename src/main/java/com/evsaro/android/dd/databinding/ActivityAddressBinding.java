/*
 * Holds three PingFangEditTextView inputs, an ImageView and two text views, with a click listener
 * slot that the subclass applies to the image and the two texts.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityAddressBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final PingFangEditTextView addressInput;
    public final PingFangEditTextView nicknameInput;
    public final PingFangEditTextView phoneInput;
    public final ImageView iconImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    /**
     * Twelve views are passed in but only six are kept: etAddress, etNickname, etPhone, ivMap,
     * tvDefault and tvDelete become addressInput, nicknameInput, phoneInput, iconImage, labelOne
     * and labelTwo.
     */
    public ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, PingFangEditTextView etAddress, PingFangEditTextView etNickname, PingFangEditTextView etPhone, ImageView ivMap, LinearLayout llAddress, PingFangTextView tv, PingFangTextView tv1, TextView tvDefault, TextView tvDelete, PingFangTextView nameText, PingFangTextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = etAddress;
        this.nicknameInput = etNickname;
        this.phoneInput = etPhone;
        this.iconImage = ivMap;
        this.labelOne = tvDefault;
        this.labelTwo = tvDelete;
    }

    /**
     * Declared only; the implementation applies the listener to iconImage, labelOne and labelTwo.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
