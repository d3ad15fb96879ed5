/*
 * Starts a second BackendServer as the debug target and opens BridgeActivity through a bridge deep
 * link. The link carries a title, a password and both server URLs, and the test waits for the
 * debug switch to appear. Clicking it must start MainActivity and send later ApiClient requests to
 * the debug server. That is checked by sending a login code and seeing which server recorded it,
 * and the finally block stops the extra server even when an assertion fails.
 */
package com.evsaro.android.dd.expansion.module.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import app.network.api.ApiService;
import backend.BackendServer;

/** Job 73: with the network password the debug bridge shows its switches; the debug one points the app at the debug server. */
@RunWith(RobolectricTestRunner.class)
public class BridgeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void debugSwitchSendsTheAppToTheDebugServer() throws Exception {
        BackendServer debug = new BackendServer();
        // Port 0 lets the system pick a free port; the debug URL is read only after start.
        debug.start(0);
        try {
            Uri data = Uri.parse("ddtools://bridge/network").buildUpon().appendQueryParameter("title", "网络调试")
                    .appendQueryParameter("pwd", "stand-in").appendQueryParameter("debug_url", debug.url())
                    .appendQueryParameter("release_url", backend.server.url()).build();
            BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, new Intent(Intent.ACTION_VIEW, data)).setup().get();
            // The switch is polled rather than read at once, because it appears only after the
            // password is handled.
            TestBackend.await(() -> bridge.binding.tvParseFourth.getVisibility() == View.VISIBLE);

            bridge.binding.tvParseFourth.performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(bridge).getNextStartedActivity().getComponent().getClassName());
            // blockingFirst waits for the reply, so the code lookups below see the request.
            ApiClient.getInstance().create(ApiService.class).sendLoginCode("13800000073", "1").blockingFirst();
            assertNotNull(debug.lastCode("13800000073"));
            // The release server recorded nothing, so the switch replaced the base URL rather than
            // adding a second target.
            assertNull(backend.server.lastCode("13800000073"));
        } finally {
            debug.stop();
        }
    }
}
