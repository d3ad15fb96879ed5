/*
 * Starts a local BackendServer and calls it through an OkHttpClient whose only interceptor is
 * LoginStateInterceptor. The test registers itself on the default EventBus to catch GoLoginEvent.
 * A request carrying a token the server does not know must post the event with the server's code.
 * A token-less request to an open endpoint must post nothing.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.BackendServer;

import com.evsaro.common.event.GoLoginEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a response with the session-expired code sends the app back to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginStateInterceptorTest {
    private final BackendServer server = new BackendServer();
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoginStateInterceptor()).build();
    /**
     * Stays null until an event arrives; each test gets a fresh instance, so a value here always
     * comes from that test's request.
     */
    private GoLoginEvent received;

    @Subscribe
    public void onGoLogin(GoLoginEvent event) {
        received = event;
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; server.url() then reports the address
        // actually bound.
        server.start(0);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private void get(String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path);
        // A null token means the header is omitted entirely, not sent empty.
        if (token != null) request.header("token", token);
        try (Response response = client.newCall(request.build()).execute()) {
            // The body is read inside try-with-resources so the response is closed; the assertions
            // right after rely on the event having been posted by the time execute returns.
            response.body().string();
        }
    }

    @Test
    public void unknownTokenPostsGoLoginWithTheServersCode() throws Exception {
        get("user/intel", "not-a-session");
        // The event carries the code from the server's answer for an unknown token, not a constant
        // of the interceptor.
        assertEquals(12138, received.code);
    }

    @Test
    public void openEndpointPostsNothing() throws Exception {
        get("user/userAvatar", null);
        assertNull(received);
    }
}
