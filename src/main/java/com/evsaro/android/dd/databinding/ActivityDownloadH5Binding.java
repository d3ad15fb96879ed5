/*
 * Gives the download page's binding a typed handle on its only view, a WebView, which the subclass
 * passes in as the root of the layout.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadH5Binding extends ViewDataBinding {
    public final WebView webView;

    public ActivityDownloadH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
