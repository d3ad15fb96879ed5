/*
 * Abstract binding for the shop-intro screen. It keeps the four views its constructor receives as
 * public final fields and leaves setClickListener to a subclass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopIntroCustomBinding extends ViewDataBinding {
    /**
     * Not assigned anywhere in this class, so it stays null until other code writes it.
     */
    public android.view.View.OnClickListener mClickListener;

    public final com.evsaro.android.dd.expansion.widget.PingFangEditTextView introEdit;

    public final com.evsaro.android.dd.expansion.widget.PingFangTextView clearText;

    public final com.evsaro.android.dd.expansion.widget.PingFangTextView contentText;

    public final com.evsaro.android.dd.expansion.widget.NoMultiClickTextView submitButton;

    /**
     * The order is the contract with the Impl. clearText and contentText share a type, so swapping
     * them casts fine but exchanges the fields.
     */
    public ActivityShopIntroCustomBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.evsaro.android.dd.expansion.widget.PingFangEditTextView introEdit,
            com.evsaro.android.dd.expansion.widget.PingFangTextView titleText,
            com.evsaro.android.dd.expansion.widget.PingFangTextView contentText,
            com.evsaro.android.dd.expansion.widget.NoMultiClickTextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introEdit = introEdit;
        // The argument named titleText is stored as clearText.
        this.clearText = titleText;
        this.contentText = contentText;
        this.submitButton = submitButton;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
