/*
 * Opens the web page through the ARouter path "/web/view" with the "url" and "page_name" extras,
 * so the route table is exercised instead of a hand-built intent. The activity is rebuilt from the
 * intent the router started. The test then reads the WebView shadow inside its WebViewFragment to
 * check the loaded URL, the title bar text and the "beibei" JavaScript interface. Finally it calls
 * the WebViewClient by hand to see where an ordinary link and a new-window link go.
 */
package com.evsaro.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Job 64: /web/view shows the page under its title; a link asking for a new window opens another web page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void loadsTheUrlUnderItsTitleAndOpensNewWindowLinksInANewPage() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://h5.app.example/#/pages/setting/agreement?type=1";
        ARouter.getInstance().build("/web/view").withString("url", url).withString("page_name", "用户协议").navigation();
        // Navigation may finish after navigation() returns, so the queue is polled with peek,
        // which leaves the intent in place until getNextStartedActivity takes it.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ShadowWebView shadow = shadowOf(web.webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("用户协议", page.actionBarBinding.titleText.getText().toString());
        assertNotNull(shadow.getJavascriptInterface("beibei"));

        String other = "http://h5.app.example/#/pages/setting/agreement?type=2";
        // An ordinary link stays in the same WebView, so the last loaded URL becomes the new
        // address.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web.webView, other);
        assertEquals(other, shadow.getLastLoadedUrl());
        // The same address with newwindow=1 is not loaded in place: a second WebViewActivity is
        // started carrying the whole URL, parameter included, as its "url" extra.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web.webView, other + "&newwindow=1");
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(other + "&newwindow=1", next.getStringExtra("url"));
    }
}
