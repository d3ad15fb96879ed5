/*
 * Keeps the layout's WebView in the final field webView, set once in the constructor from the
 * implementation's slot 1.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMallWebBinding extends ViewDataBinding {
    public final WebView webView;

            public ActivityMallWebBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
