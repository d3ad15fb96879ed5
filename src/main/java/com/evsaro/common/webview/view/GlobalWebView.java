/*
 * Configures a WebView the same way from every constructor. It exposes itself to page JavaScript
 * under the name beibei and makes sure the shared JsBridge exists. It also turns on JavaScript,
 * DOM storage, zoom, file access and wide-viewport layout, with the cache bypassed. Page scripts
 * can call the JavascriptInterface methods getToken and getUserId on that interface.
 */
package com.evsaro.common.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import bridge.JsBridge;

public class GlobalWebView extends WebView {
    public final void initSettings(){
        this.addJavascriptInterface(this,"beibei");
        // lazily creates the shared bridge instance
        if (JsBridge.instance == null) {
            // The second null check inside the lock stops a thread that waited here from replacing
            // an instance another thread has just created.
            synchronized (JsBridge.class) {
                if (JsBridge.instance == null) {
                    JsBridge.instance = new JsBridge();
                }
            }
        }
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setSupportZoom(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setAllowFileAccess(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE fetches from the network every time, even though the app cache is enabled
        // above. MIXED_CONTENT_NEVER_ALLOW blocks HTTP subresources on HTTPS pages.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Wide viewport together with overview mode makes a page zoom out to fit the screen width.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
    }

    public GlobalWebView(Context context) {
        super(context);
        initSettings();
    }

    public GlobalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public GlobalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    @JavascriptInterface
    public String getToken(){
        return "";
    }

    @JavascriptInterface
    public String getUserId(){
        return "";
    }
}
