/*
 * Checks that pasting share text that holds a short link binds the resolved profile id to the
 * shop's tool "5", and that the binding survives a save. A local HTTP server plays the short-link
 * host: it answers every path with a 302 to one fixed profile URL. The test then reopens the bind
 * screen to check the stored id and the browser jump, saves the shop and reloads it. The server is
 * stopped in finally, so a failed assertion still releases its port.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopTests;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 34: a pasted Douyin share link is resolved, bound to the shop's Douyin tool and saved with it. */
@RunWith(RobolectricTestRunner.class)
public class DouYinVideoSelectActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void pastedShareLinkIsBoundAndSaved() throws Exception {
        // The platform's short-link host: it redirects to the profile page.
        HttpServer shortLinks = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The id expected later is the path segment after /share/user/, with the query string left
        // off.
        String profile = "https://www.iesdouyin.com/share/user/MS4wLjABAAAA9x?from=share";
        shortLinks.createContext("/", ex -> {
            ex.getResponseHeaders().set("Location", profile);
            // A length of -1 sends no body, so the client gets only the status and the Location
            // header.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        shortLinks.start();
        try {
            backend.signIn("13800000035", "abc123");
            ShopTests.saveShop(backend, ShopTests.SHOP);
            ShopManageFragment shop = ShopTests.open();
            // The row tap goes through the router, and routed waits for that intent so the bind
            // screen can be built from it.
            ShopTests.row(shop.linkFragment, "5", R.id.cl_auth).performClick();
            DouYinVideoSelectActivity bind = Robolectric.buildActivity(DouYinVideoSelectActivity.class,
                    ShopTests.routed(shop.requireActivity())).setup().get();
            // Waiting for the photo list's adapter makes sure the screen has finished its setup
            // before the link is pasted.
            TestBackend.await(() -> bind.binding.photoList.getAdapter() != null);

            // The URL sits inside other text, as in a real share message, so the screen must
            // extract it before following it. The port comes from the server bound to port 0.
            bind.binding.urlInput.setText("看看我的抖音 http://127.0.0.1:" + shortLinks.getAddress().getPort() + "/aBcD/ 复制此链接");
            bind.findViewById(R.id.tv_start).performClick();
            // The screen finishes after resolving the link, so this wait covers the redirect round
            // trip.
            TestBackend.await(bind::isFinishing);
            assertEquals("MS4wLjABAAAA9x", shop.linkFragment.douyinAuthCode);
            // Binding also switches the tool on (status 1), before any shop save.
            assertEquals(1, ShopTests.module(shop.linkFragment, "5").getSwitch_status());

            // "Go to" opens the resolved page in the browser.
            ShopTests.row(shop.linkFragment, "5", R.id.cl_auth).performClick();
            DouYinVideoSelectActivity again = Robolectric.buildActivity(DouYinVideoSelectActivity.class,
                    ShopTests.routed(shop.requireActivity())).setup().get();
            // A second visit shows the current binding.
            assertEquals("当前绑定ID：MS4wLjABAAAA9x", again.binding.resultText.getText().toString());
            again.findViewById(R.id.tv_go_web).performClick();
            // popup_right confirms the prompt before the browser is started.
            ShopTests.popup().findViewById(R.id.popup_right).performClick();
            Intent browser = shadowOf(again).getNextStartedActivity();
            // The browser gets the full redirect target, query string included, not just the id.
            assertEquals(profile, browser.getDataString());

            // A newly opened editor reads from the backend, so the asserts after it prove the data
            // was stored, not just held in memory.
            shop.getView().findViewById(R.id.tv_save).performClick();
            TestBackend.await(() -> shop.requireActivity().isFinishing());
            ShopManageFragment saved = ShopTests.open();
            assertEquals("MS4wLjABAAAA9x", saved.linkFragment.douyinAuthCode);
            assertEquals(1, ShopTests.module(saved.linkFragment, "5").getSwitch_status());
        } finally {
            // A delay of 0 stops the server at once.
            shortLinks.stop(0);
        }
    }
}
