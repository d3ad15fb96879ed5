/*
 * Calls PayNetwork.initNetwork directly against the Robolectric ConnectivityManager, then plays
 * one network becoming available to every registered callback. It expects two callbacks, the
 * NetworkManager singleton's connected flag set, and its Wi-Fi client's DNS replaced by
 * NetworkDns. The finally block clears the singleton so later tests build a fresh manager.
 */
package pay.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import app.network2.NetworkDns;
import app.network2.NetworkManager;

/** Job 75: the pay SDK's network watcher (never started by the app) registers its callbacks and binds the pay client to the Wi-Fi that comes up. */
@RunWith(RobolectricTestRunner.class)
public class PayNetworkTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void wifiThatComesUpGetsThePayClient() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            PayNetwork.initNetwork(app);
            assertEquals(2, shadowOf(connectivity).getNetworkCallbacks().size());
            // ShadowNetwork creates a Network object with no real interface behind it.
            Network wifi = ShadowNetwork.newInstance(101);
            // Each registered callback receives the same network, whatever kind of network it
            // asked for.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(wifi);
            assertTrue(NetworkManager.getInstance().ethernetConnected);
            assertTrue(NetworkManager.getInstance().wifiClient.dns() instanceof NetworkDns);
        } finally {
            NetworkManager.instance = null;
        }
    }
}
