package mf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evsaro.android.dd.expansion.module.web.DownloadH5Activity;

/**
 * Download page chrome: a file input opens the system image picker; the pick comes back to the
 * screen's onActivityResult under request 200, which answers the kept callback.
 */
public class DownloadWebChromeClient extends WebChromeClient {
    public final DownloadH5Activity activity;

    public DownloadWebChromeClient(DownloadH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "File Browser"), 200);
        return true;
    }
}
