/*
 * WebView client for the logistics screen that keeps every link inside the same WebView and logs
 * the URL when each page starts and finishes. The activity passed in is not kept.
 */
package app.order.callbacks;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evsaro.android.dd.expansion.module.home.mine.order.LogisticsActivity;

public class LogisticsWebViewClient extends WebViewClient {

    public LogisticsWebViewClient(LogisticsActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
        view.loadUrl(url);
        // Returning true tells the WebView the load was already handled here, since loadUrl has
        // just been called on it.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.e("加载中", url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("加载完成", url);
    }
}
