package mf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evsaro.android.dd.expansion.module.web.DownloadH5Activity;

/**
 * Download page links: web pages stay in the view; other schemes (the app's own scheme, market:,
 * ...) go to the app that handles them, and are dropped when there is none.
 */
public class DownloadWebViewClient extends WebViewClient {
    public final DownloadH5Activity activity;

    public DownloadWebViewClient(DownloadH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
