/*
 * Resolves a link by requesting it without following redirects. It stores the Location header on
 * the activity and passes it, with the activity's platform type, to the activity's view model for
 * binding. On any IOException, including a malformed URL, it shows a fixed failure toast and
 * prints the stack trace. The connection is disconnected whenever it was opened.
 */
package app.popup.action;

import com.evsaro.android.dd.expansion.module.home.community.config.DouYinVideoSelectActivity;

import toast.ToastUtils2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RedirectResolver implements Runnable {

    public final DouYinVideoSelectActivity activity;
    public final String url;

    public RedirectResolver(DouYinVideoSelectActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection httpURLConnection = null;
        try {
            // The redirect is not followed; its target is taken from the Location header.
            httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.connect();
            // With no Location header in the response, getHeaderField returns null, and that null
            // is stored and passed on.
            String headerField = httpURLConnection.getHeaderField("Location");
            activity.resolvedLink = headerField;
            DouYinVideoSelectActivity douYinVideoSelectActivity = activity;
            douYinVideoSelectActivity.viewModel.bindDouYinId(headerField, douYinVideoSelectActivity.platformType);
        } catch (IOException e) {
            ToastUtils2.show("识别失败", 0L);
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
