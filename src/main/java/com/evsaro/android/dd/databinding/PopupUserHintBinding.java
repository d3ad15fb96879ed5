/*
 * Declares the abstract binding type for the user hint popup. Its constructor takes seven views
 * and keeps only the left and right NoMultiClickConstraintLayoutShort views as public fields; the
 * rest go no further than the parameter list.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupUserHintBinding extends ViewDataBinding {

    public final com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickLeft;
    public final com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickRight;

    public PopupUserHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickLeft
        , com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort noMultiClickRight
        , androidx.constraintlayout.utils.widget.ImageFilterView ivClose
        , com.airbnb.lottie.LottieAnimationView lottieFinger
        , android.widget.TextView tvPreview
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These two fields are assigned after the super call; the subclass reads them to clear
        // tags and listeners.
        this.noMultiClickLeft = noMultiClickLeft;
        this.noMultiClickRight = noMultiClickRight;
    }

}
