/*
 * Shows a web page in a WebView from the title, link, appScheme and packageName extras, with
 * JavaScript and DOM storage on and caching off. Page events, browser events and downloads go to
 * three handlers that each receive this activity. When a result with request code 200 comes back,
 * the chosen file URIs are passed to the pending filePathCallback, which is then cleared.
 */
package com.evsaro.android.dd.expansion.module.web;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evsaro.android.dd.databinding.ActivityDownloadH5Binding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import mf.DownloadListenerImpl;
import mf.DownloadWebChromeClient;
import mf.DownloadWebViewClient;

public class DownloadH5Activity extends BaseActivity<NoViewModel, ActivityDownloadH5Binding> {
    public WebView webView;
    /**
     * Pending answer for a file pick; onActivityResult calls it once and sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public String packageName;
    public String title;
    public String link;
    public String appScheme;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_h5;
    }

    @Override
    public void initViews() {
        // getStringExtra yields null for any extra not in the intent, so the title and loaded link
        // can be null.
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        appScheme = getIntent().getStringExtra("appScheme");
        packageName = getIntent().getStringExtra("packageName");
        setActionBarVisible(true);
        setTitle(title);

        webView = binding.webView;
        webView.getSettings().setDomStorageEnabled(true);
        // 设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // An HTTPS page may not load HTTP subresources under MIXED_CONTENT_NEVER_ALLOW.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // The page, browser and download handlers each get this activity, so they can use its
        // fields and start activities from it.
        webView.setWebViewClient(new DownloadWebViewClient(this));
        webView.setWebChromeClient(new DownloadWebChromeClient(this));
        webView.setDownloadListener(new DownloadListenerImpl(this));
        webView.loadUrl(link);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 200 are handled; others, and results with no pending
        // callback, return early.
        if (requestCode != 200) {
            return;
        }
        if (null == filePathCallback) {
            return;
        }
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (filePathCallback != null && requestCode == 200) {
            Uri[] uri = null;
            // On cancel or missing data uri stays null, and the callback receives null, meaning no
            // file was chosen.
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result fills one slot per item: three picked files give an array
                // of three URIs.
                if (clipData != null) {
                    uri = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uri[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any array built from the clip data with a single
                // parsed URI.
                if (dataString != null)
                    uri = new Uri[]{Uri.parse(dataString)};

            }
            filePathCallback.onReceiveValue(uri);
            // Clearing the field after the call means a later result cannot invoke the same
            // callback a second time.
            filePathCallback = null;
        }
    }

}
