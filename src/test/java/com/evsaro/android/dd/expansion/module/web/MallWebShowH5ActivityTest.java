/*
 * Signs in a backend user, routes to /other/mall/web with url, page_name and mall_info extras, and
 * builds the mall page from the intent ARouter started. It then works through the JsBridge the
 * page registers as btool. The user info string comes back unchanged, isLogin is true, setTitle
 * changes the action-bar title and appShowToast shows a toast. A posted ShareSuccessEvent makes
 * the page load a javascript: URL that reports the share result. The WebViewClient removes the
 * bridge for a link to another host and restores it for a link back to the backend's host.
 */
package com.evsaro.android.dd.expansion.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.event.ShareSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.webshell.JsBridge;

/** Job 65: the mall page hands its user info to the page's "btool" bridge and answers the page's calls. */
@RunWith(RobolectricTestRunner.class)
public class MallWebShowH5ActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void bridgeGivesTheUserInfoAndActsOnThePagesCalls() throws Exception {
        String userId = backend.signIn("13800000065", "pass65");
        Application app = RuntimeEnvironment.getApplication();
        // The URL points at the local test server, so that server's host is the page's own host
        // for the bridge checks at the end.
        String url = backend.server.url() + "shop/preview?user_id=" + userId;
        String info = "{\"user_id\":\"" + userId + "\"}";
        ARouter.getInstance().build("/other/mall/web").withString("url", url).withString("page_name", "预览")
                .withString("mall_info", info).navigation();
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        MallWebShowH5Activity page = Robolectric.buildActivity(MallWebShowH5Activity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // Only the end of the user-agent string is checked, so whatever comes before the marker
        // may vary.
        assertTrue(page.webView.getSettings().getUserAgentString().endsWith("yst/android"));

        JsBridge bridge = (JsBridge) web.getJavascriptInterface("btool");
        assertEquals(info, bridge.getAppUserInfo());
        assertTrue(bridge.isLogin());
        bridge.setTitle("门店主页");
        assertEquals("门店主页", page.actionBarBinding.titleText.getText().toString());
        bridge.appShowToast("已复制");
        // The toast may appear later than the call, so the test waits for it instead of reading it
        // at once.
        TestBackend.await(() -> "已复制".equals(ShadowToast.getTextOfLatestToast()));

        EventBus.getDefault().post(new ShareSuccessEvent());
        // The check runs right after post returns, so the page must have loaded the shareResult
        // script by then.
        assertEquals("javascript:shareResult(1)", web.getLastLoadedUrl());

        // A link to another host loses the bridge; one back to the page's own host has it again.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://elsewhere.example/x");
        assertNull(web.getJavascriptInterface("btool"));
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, backend.server.url() + "shop/other");
        // The bridge found after coming back to the page's host must equal the one read before
        // leaving it.
        assertEquals(bridge, web.getJavascriptInterface("btool"));
    }
}
