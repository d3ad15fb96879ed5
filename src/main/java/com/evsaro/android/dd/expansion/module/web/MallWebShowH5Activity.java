/*
 * Shows a web page in a WebView screen opened through the route "/other/mall/web" and lets that
 * page call back into the app. Route parameters supply the start URL, the title, whether the
 * action bar is hidden, and the data for the JavaScript bridge. initViews sets up the WebView,
 * exposes the bridge as "btool" when mallInfo is present, and loads the URL. Page requests become
 * navigation, popups, toasts or external intents through the bridge callbacks, the URL-loading
 * client, the chrome client and the download listener. Results go back to the page by running its
 * JavaScript functions or through the stored file-chooser callback.
 */
package com.evsaro.android.dd.expansion.module.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityMallWebBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.H5AuthToolsEvent;
import com.evsaro.android.dd.expansion.event.RefreshH5Event;
import com.evsaro.android.dd.expansion.event.ShareSuccessEvent;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.util2.StatusBarUtil;

import app.webshell.JsBridge;

import bridge.H5JsCallback;

import app.router.RouteNavigator;

import app.popup.action.PopupClickListener;

import browser.BrowserConfirmClickListener;

import toast.ToastUtils2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the Tencent IUiListener passed in onActivityResult, so that listener's onComplete
 * and onCancel report to the page.
 */
@Route(path = "/other/mall/web")
public class MallWebShowH5Activity extends BaseActivity<NoViewModel, ActivityMallWebBinding> implements View.OnClickListener, IUiListener {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_web;
    }


    /**
     * Start address, and also the reference host that decides which later pages keep the bridge.
     */
    @Autowired(name = "url")
    public String url;//url


    /**
     * When true, the page's isWinBtn() runs once after loading first reaches 100%.
     * onProgressChanged then clears the flag so it does not run again.
     */
    @Autowired
    public boolean isWin;


    @Autowired(name = "page_name")
    public String pageName;//标题


    /**
     * Bridge data. When it is null no JsBridge is built, the page gets no btool object, and the
     * host check in shouldOverrideUrlLoading is skipped.
     */
    @Autowired(name = "mall_info")
    public String mallInfo;

    /**
     * Opened instead of the download when the fixed package checked in onDownloadStart is
     * installed.
     */
    @Autowired(name = "uri_link")
    public String uriLink;

    /**
     * Inverted to give the initial action bar visibility. The page can change it later through
     * hideNav.
     */
    @Autowired(name = "hide_navi")
    public boolean hideNavi;

    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews() {
        setActionBarVisible(!hideNavi);
        setEventBusEnabled(true);
        setTitle(pageName);
        // Held in a field because the bridge callbacks, the event handlers, onBackPressed and
        // onDestroy all use it. onDestroy sets it to null.
        webView = binding.webView;
        if (mallInfo != null) {
            // WebView calls JavaScript interface methods on a background thread. Most callbacks
            // below therefore post their work to webView, so the view and popup work runs on the
            // main thread.
            jsBridge = new JsBridge(MallWebShowH5Activity.this, mallInfo, new H5JsCallback() {
                @Override
                public void jumpPage(boolean isClose, String path) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Navigates before finishing, so the new screen is started while this
                            // one is still alive. Pages ask to close only when isClose is true.
                            RouteNavigator.getInstance().navigate(path);
                            if (isClose) {
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void jumpScheme(String url, String backUrl) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only url and backUrl are forwarded; showLeaveDialog builds the
                            // popup.
                            MallWebShowH5Activity.this.showLeaveDialog(url, backUrl);
                        }
                    });
                }

                @Override
                public void jumpWebSite(String url) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The confirm button hands the url to BrowserConfirmClickListener
                            // together with the popup. The cancel button only goes through
                            // PopupClickListener.
                            SystemMessageCommonPopup commonPopup = new SystemMessageCommonPopup(MallWebShowH5Activity.this);
                            commonPopup.messageText.setText("确定要跳转至外部浏览器吗？");
                            commonPopup.setRightButton(getColor(R.color.colorPrimary), "确认");
                            commonPopup.setLeftButton(getColor(R.color.color_333333), "取消");
                            commonPopup.rightButton.setOnClickListener(new BrowserConfirmClickListener(MallWebShowH5Activity.this, url, commonPopup));
                            commonPopup.leftButton.setOnClickListener(new PopupClickListener(commonPopup, 7));
                            commonPopup.setPopupGravity(Gravity.CENTER);
                            commonPopup.showPopupWindow();
                        }
                    });
                }

                @Override
                public void setTitle(String title) {
                    MallWebShowH5Activity.this.setTitle(title);
                }

                @Override
                public int getStatusBarHeight() {
                    // Converts pixels to dp, rounded to the nearest whole value. For example, 72
                    // px at density 3.0 gives 24.0 + 0.5, truncated to 24. 75 px at density 2.75
                    // gives about 27.27 + 0.5, truncated to 27.
                    return (int) (StatusBarUtil.getStatusBarHeight(MallWebShowH5Activity.this) / getResources().getDisplayMetrics().density + 0.5F);
                }

                @Override
                public void doImageShow(String type, ArrayList<String> result) {

                }

                @Override
                public void showShareTextDialog(String content) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void wxHfPay(String key, String value) {

                }

                @Override
                public void wxPay(String key, int value) {

                }

                @Override
                public void appShowToast(String content) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.show(content, 0L);
                        }
                    });
                }

                @Override
                public void appGoBack() {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posting this makes back navigation follow onBackPressed below: it
                            // steps back in WebView history first and closes the screen only when
                            // no history is left.
                            onBackPressed();
                        }
                    });

                }

                @Override
                public void goHomePage() {
                    // Not posted. It starts the main screen and then closes this one.
                    startActivity(new Intent(MallWebShowH5Activity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void hideNav(boolean hide) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            MallWebShowH5Activity.this.setActionBarVisible(!hide);
                        }
                    });

                }


                @Override
                public void showShareDialog(String title, String desc, String linkUrl, String imageUrl, String callback) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            //关闭分享功能

                        }
                    });

                }


                @Override
                public void finishPage() {
                    finish();
                }

                @Override
                public void startAuthTools(String data) {
                    // Closes this screen first, then publishes H5AuthToolsEvent carrying the raw
                    // data for any EventBus subscriber.
                    finish();
                    EventBus.getDefault().post(new H5AuthToolsEvent(data));
                }

                @Override
                public void joinEvents(int status) {

                }

                @Override
                public void aliCodePay(String eventKey) {

                }
            });
            // Exposes the bridge for the first load. Later navigations go through the host check
            // in shouldOverrideUrlLoading.
            webView.addJavascriptInterface(jsBridge, "btool");
        }
        //允许JS交互
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These three schemes are never loaded in the page. They are handed to the system
                // as a view intent instead.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mqqapi://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // Reached when starting the intent throws, for example when no app handles
                        // the scheme. Two of the schemes show an install prompt; the third is only
                        // logged.
                        if (url.startsWith("weixin://")) {
                            ToastUtils2.show("请先安装微信", 0L);
                        } else if (url.startsWith("alipays://")) {
                            ToastUtils2.show("请先安装支付宝", 0L);
                        }
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from trying to load the scheme itself,
                    // whether or not an app opened it.
                    return true;
                }
                // The bridge is only for pages on the host of the url this screen was opened with.
                if (jsBridge != null) {
                    // Compares only host names. A link on the same host as the start url keeps
                    // btool; a link on any other host has it removed until a same-host page is
                    // loaded again.
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(MallWebShowH5Activity.this.url).getHost())) {
                        view.addJavascriptInterface(jsBridge, "btool");
                    } else {
                        view.removeJavascriptInterface("btool");
                    }
                }
                // Ordinary links fall through to the default handling, so the WebView loads them
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // A fixed 100% keeps page text from following the system font-size setting.
        webView.getSettings().setTextZoom(100);

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置自定义的 ua
        String ua = webSettings.getUserAgentString();
        // The marker is appended with no separator, so it is joined directly to the end of the
        // default agent string.
        webView.getSettings().setUserAgentString(ua + "yst/android");
        webSettings.setDomStorageEnabled(true);
        // Lets page media start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webSettings.setLoadsImagesAutomatically(true);
        // Secure pages will not load insecure subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until onActivityResult delivers the picked files and clears it. It must be
                // answered so the page's file input is released.
                mFilePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // 调用系统图库
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_RESULT_CODE);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100 && isWin) {
                    MallWebShowH5Activity.this.isWin = false;
                    // Waits 500 ms after loading completes before calling isWinBtn(). The flag was
                    // cleared above, so later progress updates do not repeat the call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:isWinBtn()");
                        }
                    }, 500);

                }
            }
        });

        // Loaded after the settings, the bridge and both clients are in place.
        webView.loadUrl(this.url);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
                // Open the link in the app when it is installed, else in the browser
                boolean installed = false;
                // getPackageInfo throws when the package is absent, which leaves installed false.
                if (!TextUtils.isEmpty("com.example.shopcode")) {
                    try {
                        getPackageManager().getPackageInfo("com.example.shopcode", 0);
                        installed = true;
                    } catch (Exception e) {
                    }
                }
                // An installed package opens uriLink and closes this screen. Otherwise the
                // download url itself goes to an external viewer.
                if (installed) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriLink));
                    startActivity(intent);
                    finish();
                } else {
                    startViewIntent(MallWebShowH5Activity.this, url);
                }
            }
        });

    }

    /**
     * Opens url with any app that handles a view intent. A failure, such as no handler being
     * present, is logged and ignored.
     */
    public static void startViewIntent(MallWebShowH5Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Confirmation popup for leaving the app. Confirm opens url through
     * BrowserConfirmClickListener; cancel only closes the popup.
     */
    private void showLeaveDialog(final String url, String backUrl) {
        String text = "即将离开" + getResources().getString(R.string.app_name) + ",在浏览器打开";
        SystemMessageCommonPopup commonPopup = new SystemMessageCommonPopup(MallWebShowH5Activity.this);
        commonPopup.messageText.setText(text);
        commonPopup.rightButton.setText("允许");
        commonPopup.setLeftButton(getColor(R.color.color_333333), "取消");
        commonPopup.rightButton.setOnClickListener(new BrowserConfirmClickListener(MallWebShowH5Activity.this, url, commonPopup));
        commonPopup.leftButton.setOnClickListener(new PopupClickListener(commonPopup, 6));
        commonPopup.setPopupGravity(Gravity.CENTER);
        commonPopup.showPopupWindow();

    }

    /**
     * Reports to the page through its shareResult function. It is called with 1 for a share event,
     * for the listener's onComplete, and for its onCancel.
     */
    public final void notifyShareResult() {
        webView.loadUrl("javascript:shareResult(1)");
    }

    /**
     * Runs on the main thread, as loadUrl requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goShareSuccessEvent(ShareSuccessEvent event) {
        notifyShareResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshH5Event(RefreshH5Event event) {
        // Asks the page to run its returnValue() function when a RefreshH5Event is posted.
        webView.loadUrl("javascript:returnValue()");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public WebView webView;
    public JsBridge jsBridge;

    @Override
    public void onDestroy() {
        // Teardown order matters. Loading stops and caches and history are cleared, then the view
        // is detached from its parent before destroy. Any exception is swallowed so that
        // super.onDestroy still runs.
        try {
            //释放资源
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
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The system back button walks back through page history and closes the screen only at the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the Tencent SDK, which delivers its outcome to this
        // activity's IUiListener methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);

        // Only for request code 10100 with one of these three result codes is the data also passed
        // to handleResultData.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, this);
            }
        }
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                if (null == mFilePathCallback)
                    break;
                // Cancelled or empty picks fall through to a null results array. Passing null to
                // the callback tells the WebView that nothing was chosen.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (null != mFilePathCallback && requestCode == FILE_CHOOSER_RESULT_CODE) {
                    Uri[] results = null;
                    if (RESULT_OK == resultCode && data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // A multi-pick fills one slot per clip item. When the intent also carries
                        // a data string, the single parsed URI replaces that array.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        if (dataString != null)
                            results = new Uri[]{Uri.parse(dataString)};
                    }
                    // Each stored callback is answered exactly once. Clearing it means the next
                    // chooser starts with a fresh callback.
                    mFilePathCallback.onReceiveValue(results);
                    mFilePathCallback = null;
                }
                break;
        }


    }

    /**
     * Request code that ties onShowFileChooser to the matching branch in onActivityResult.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 200;
    public ValueCallback<Uri[]> mFilePathCallback;
    @Override
    public void onComplete(Object o) {
        notifyShareResult();

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {
        notifyShareResult();
    }

    @Override
    public void onWarning(int i) {

    }

}
