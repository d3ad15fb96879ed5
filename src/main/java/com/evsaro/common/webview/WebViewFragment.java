/*
 * Hosts a GlobalWebView inside a pull-to-refresh layout that is registered with a loading-state
 * manager, and loads the url received as an argument. onCreate reads the url. onCreateView then
 * makes refresh and retry reload the page, attaches the web clients and a back-press callback, and
 * starts loading. The view it returns is the manager's loadLayout, not the binding root. The
 * fragment itself goes to WebViewClientImpl as its WebPageCallback, and onDestroyView tears the
 * web view down before the view hierarchy goes.
 */
package com.evsaro.common.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.databinding.FragmentWebviewBinding;
import com.evsaro.common.webview.view.GlobalWebView;

import backpress.WebBackCallback;

import web.WebPageCallback;

import chrome.WebChromeClientImpl;

import interceptors.ReportInterceptor;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import reload.RefreshHelper;

import pullrefresh.RefreshController;

import statusview.RefreshFactory;

import webview.WebViewClientImpl;

public class WebViewFragment extends Fragment implements WebPageCallback {

    public static final int DEFAULT_MODE = 0;
    public FragmentWebviewBinding binding;
    public GlobalWebView webView;
    public String url;
    public RefreshController loadingManager;
    public boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        binding.refreshLayout.B = false;
        binding.refreshLayout.setEnableLoadMore(false);
        // Pulling to refresh reloads the page currently shown, which may differ from the original
        // url after navigation.
        binding.refreshLayout.h0 = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                binding.webView.reload();
            }
        };
        // On retry, the loading layout first switches to the ReportInterceptor callback and the
        // page then reloads. The listener reads loadingManager, which is assigned once register
        // returns.
        loadingManager = RefreshFactory.getDefault().register(binding.refreshLayout, new RefreshHelper.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadingManager.loadLayout.showCallback(ReportInterceptor.class);
                binding.webView.reload();
                //点击重试时触发的操作
            }
        });
        webView = binding.webView;
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.loadUrl(url);
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and is not stacked again when the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new WebBackCallback(this, true));
        return loadingManager.loadLayout;
    }

    @Override
    public void onDestroyView() {
        try {
            // The view stops loading, clears its cache and history and leaves its parent before
            // destroy. Any exception, such as webView already being null, is swallowed so that
            // super.onDestroyView still runs.
            webView.stopLoading();
            webView.clearCache(true);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        } catch (Exception e) {

        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, url stays null.
            url = bundle.getString("url");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
