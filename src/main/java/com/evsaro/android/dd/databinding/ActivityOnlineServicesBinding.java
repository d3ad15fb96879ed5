/*
 * Holds the single WebView of its layout, passed in by ActivityOnlineServicesBindingImpl.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineServicesBinding extends ViewDataBinding {
  public final WebView webView;

  public ActivityOnlineServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
