/*
 * Exposes the two views of the web view fragment layout: the SmartRefreshLayout root and the
 * GlobalWebView inside it. Both are final and set once in the constructor.
 */
package com.evsaro.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evsaro.common.webview.view.GlobalWebView;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final GlobalWebView webView;

  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, GlobalWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }
}
