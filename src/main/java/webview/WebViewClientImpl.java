/*
 * Maps WebView events to a web fragment's loading layouts and routes links. onPageStarted shows
 * the ReportInterceptor layout, onReceivedError sets the fragment's isLoaded flag, and
 * onPageFinished reads that flag to choose the error or success layout, then clears it. All
 * callbacks skip their work when the fragment is null.
 */
package webview;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.loadstate.ErrorCallback;
import interceptors.ReportInterceptor;

import com.evsaro.common.base.GlobalApplication;
import com.evsaro.common.webview.WebViewFragment;

import web.WebPageCallback;

public class WebViewClientImpl extends WebViewClient {
    public WebPageCallback fragment;

    public WebViewClientImpl(WebPageCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String string) {
        if (this.fragment != null) {
            WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
            if (webViewFragment.loadingManager != null) {
                webViewFragment.binding.refreshLayout.finishRefresh();
                // isLoaded true means onReceivedError fired during this load, so the error layout
                // is shown instead of success.
                if (webViewFragment.isLoaded) {
                    webViewFragment.loadingManager.loadLayout.showCallback(ErrorCallback.class);
                } else {
                    webViewFragment.loadingManager.showSuccess();
                }
            }
            // Cleared even without a loading manager, so the next page starts without a stale
            // error.
            webViewFragment.isLoaded = false;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        if (this.fragment != null && ((WebViewFragment) this.fragment).loadingManager != null) {
            ((WebViewFragment) this.fragment).loadingManager.loadLayout.showCallback(ReportInterceptor.class);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (this.fragment != null) {
            WebViewFragment webViewFragment = (WebViewFragment) this.fragment;
            webViewFragment.isLoaded = true;
            // Error code -6 shows nothing here, but isLoaded is already set, so a following
            // onPageFinished still shows the error layout.
            if (webResourceError.getErrorCode() != -6 && webViewFragment.loadingManager != null) {
                webViewFragment.loadingManager.loadLayout.showCallback(ErrorCallback.class);
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (this.fragment != null) {
            // Pages with an invalid certificate are not loaded
            sslErrorHandler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String string) {
        if (this.fragment != null) {
            // Links starting with aihua go to the system as a view intent. NEW_TASK is required
            // when starting from the application context, and a failure such as no matching app is
            // only printed.
            if (string.startsWith("aihua")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(string));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GlobalApplication.instance.startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if (string.endsWith("newwindow=1")) {
                // URLs ending in newwindow=1 open a new routed web page with that URL and an empty
                // page name.
                ARouter.getInstance().build("/web/view").withString("url", string).withString("page_name", "").navigation();
            } else {
                webView.loadUrl(string);
            }
        }
        // Returning true stops the WebView from loading the URL itself. Only the plain case loads
        // it, through loadUrl, and with a null fragment nothing is loaded.
        return true;
    }
}
