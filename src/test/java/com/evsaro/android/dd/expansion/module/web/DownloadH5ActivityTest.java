/*
 * Builds the download page with title, link, app scheme and package extras, then checks that the
 * WebView loaded the link and that the title shows. It then fires the WebView's download listener
 * twice. While the target package is absent, the download becomes an ACTION_VIEW intent for the
 * apk URL. After a PackageInfo with that package name is installed in the shadow package manager,
 * the same download starts an intent whose data is the app scheme. The order matters: the install
 * sits between the two calls so that the first call sees no package.
 */
package com.evsaro.android.dd.expansion.module.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Job 67: the download page loads its link under its title and hands a download to the browser, or opens the app when it is installed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadH5ActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void loadsTheLinkAndHandsADownloadToTheBrowserOrTheInstalledApp() {
        String link = "https://download.app.example/index.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadH5Activity.class)
                .putExtra("title", "下载").putExtra("link", link)
                .putExtra("appScheme", "shopcode://open").putExtra("packageName", "com.example.shopcode");
        DownloadH5Activity page = Robolectric.buildActivity(DownloadH5Activity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(link, web.getLastLoadedUrl());
        assertEquals("下载", page.actionBarBinding.titleText.getText().toString());

        String apk = "https://download.app.example/shopcode.apk";
        // The arguments are URL, user agent, content disposition, MIME type and length; only the
        // URL is checked afterwards.
        web.getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1024);
        // getNextStartedActivity removes the intent from the queue, so the later check reads only
        // the intent from the second download.
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(apk, view.getDataString());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.shopcode";
        // Registers the package in Robolectric's shadow package manager, where the page's package
        // lookup finds it for the rest of the test.
        shadowOf(page.getPackageManager()).installPackage(installed);
        web.getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1024);
        assertEquals("shopcode://open", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
