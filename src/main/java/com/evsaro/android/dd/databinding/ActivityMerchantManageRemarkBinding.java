/*
 * Gives typed access to one layout's two edit fields, back button, two text views and a container,
 * and declares setClickListener for a subclass to implement.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerchantManageRemarkBinding extends ViewDataBinding {
    /**
     * Gets whatever the subclass passes first. In ActivityMerchantManageRemarkBindingImpl that is
     * slot 3, the cl_toolbar view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    public final com.evsaro.android.dd.expansion.widget.PingFangEditTextView hintEdit;
    public final com.evsaro.android.dd.expansion.widget.PingFangEditTextView phoneEdit;
    public final androidx.constraintlayout.utils.widget.ImageFilterView backButton;
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView confirmText;
    public final com.evsaro.android.dd.expansion.widget.PingFangTextView wordsCountText;
    /**
     * Holds the listener the subclass attaches during its binding pass; it stays null until
     * setClickListener is called.
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * Views are matched by position only. The first one, named rootLayout here, is stored as
     * toolbarLayout, so renaming a parameter changes nothing but reordering one moves views
     * between fields.
     */
    public ActivityMerchantManageRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.evsaro.android.dd.expansion.widget.PingFangEditTextView hintEdit
        , com.evsaro.android.dd.expansion.widget.PingFangEditTextView phoneEdit
        , androidx.constraintlayout.utils.widget.ImageFilterView backButton
        , com.evsaro.android.dd.expansion.widget.PingFangTextView confirmText
        , com.evsaro.android.dd.expansion.widget.PingFangTextView wordsCountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = rootLayout;
        this.hintEdit = hintEdit;
        this.phoneEdit = phoneEdit;
        this.backButton = backButton;
        this.confirmText = confirmText;
        this.wordsCountText = wordsCountText;
    }
    /**
     * The implementation stores the listener and schedules a rebind rather than attaching it at
     * once.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
