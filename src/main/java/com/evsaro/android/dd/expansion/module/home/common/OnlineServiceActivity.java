/*
 * Shows a web page in a WebView, using the injected title as the screen title and link as the page
 * address, and passes files picked for that page back to the WebView. initViews configures the
 * WebView, attaches two clients that both receive this activity, and loads link once.
 * onActivityResult answers request code 200 by handing the picked URIs to filePathCallback, a
 * public field that this class only reads and clears.
 */
package com.evsaro.android.dd.expansion.module.home.common;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityOnlineServicesBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import onlineservice.OnlineServiceChromeClient;
import onlineservice.OnlineServiceWebViewClient;

@Route(path = "/other/online/service")
public class OnlineServiceActivity extends BaseActivity<NoViewModel, ActivityOnlineServicesBinding> implements View.OnClickListener {
    @Autowired
    public String title;
    @Autowired
    public String link;
    public WebView webView;

    /**
     * The pending file-chooser reply must be answered exactly once, so it is set to null after use
     * and a stale callback is never reused.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_services;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle(title);

        webView = binding.webView;
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // An HTTPS page here may not pull in HTTP resources, and LOAD_NO_CACHE sends every load to
        // the network.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        WebViewClient client = new OnlineServiceWebViewClient(this);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new OnlineServiceChromeClient(this));
        // link must already hold the launch extra when initViews runs, since this is the only
        // load.
        webView.loadUrl(link);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is answered here; any other code reaches just the base class.
        if (requestCode == 200) {
            if (filePathCallback != null) {
                Uri[] selectedPaths = null;
                if (data != null && resultCode == RESULT_OK) {
                    Uri result = data.getData();

                }

                if (filePathCallback != null && requestCode == 200) {
                    if(resultCode == RESULT_OK && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // A multi-select result lists each URI in ClipData, so three picked files
                        // give a three-element array.
                        if (clipData != null) {
                            selectedPaths = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri uri = item.getUri();
                                selectedPaths[i] = uri;
                            }
                        }
                        // A non-null data string replaces whatever ClipData produced, leaving a
                        // one-element array.
                        if (dataString != null) {
                            selectedPaths = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    // On cancel or missing data, selectedPaths stays null, which reports no
                    // selection to the page.
                    filePathCallback.onReceiveValue(selectedPaths);
                    filePathCallback = null;
                }
            }
        }
    }
}
