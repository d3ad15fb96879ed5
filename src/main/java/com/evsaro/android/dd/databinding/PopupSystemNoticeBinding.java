/*
 * Declares the abstract binding type for the system notice popup. Of the five views its
 * constructor receives, only the close image is kept, as the public field ivClose.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSystemNoticeBinding extends ViewDataBinding {

    public final android.widget.ImageView ivClose;

    public PopupSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBox
        , android.widget.ImageView ivClose
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivClose is the one view the subclass clears a listener on during executeBindings.
        this.ivClose = ivClose;
    }

}
