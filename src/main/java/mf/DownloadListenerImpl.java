package mf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.evsaro.android.dd.expansion.module.web.DownloadH5Activity;

/**
 * A download started by the page (the app package) is handed to the system browser, which does
 * the downloading; when that app is already installed, its scheme (appScheme) opens it instead.
 */
public class DownloadListenerImpl implements DownloadListener {
    public final DownloadH5Activity activity;

    public DownloadListenerImpl(DownloadH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(isAppInstalled() ? activity.appScheme : url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether the app the page offers (packageName) is already on the device. */
    public boolean isAppInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(activity.packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
