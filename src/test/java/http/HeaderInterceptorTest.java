/*
 * Runs real OkHttp calls through HeaderInterceptor into a second interceptor that records each
 * outgoing request and answers 200 "{}" itself, so nothing reaches the network. One call is made
 * signed out and one signed in. The checks cover the token, the fixed channel and version headers,
 * and a 16-character alphanumeric nonce that differs between calls. They also cover a seconds
 * timestamp inside the test's time window and a sign header equal to the lowercase hex MD5 of
 * salt, nonce and time joined in that order.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evsaro.android.dd.expansion.TestBackend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.UserSession;

/** The backend's request headers: session token, app version, and a fresh nonce signed with the salt and time. */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private final List<Request> sent = new ArrayList<>();
    /**
     * Interceptors run in the order added, so the recorder sees the request after
     * HeaderInterceptor has rewritten it; it then ends the chain with a canned response instead of
     * calling proceed.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor())
            .addInterceptor(chain -> {
                sent.add(chain.request());
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(null, "{}")).build();
            }).build();

    private Request send(Request request) throws Exception {
        client.newCall(request).execute().close();
        // Each call appends exactly one request, so the last entry is the one just sent.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void requestsCarryTokenVersionAndASignedFreshNonce() throws Exception {
        // Taken before the first call and in whole seconds, the unit of timeStamp, so the range
        // check still holds if the second ticks over during the test.
        long before = System.currentTimeMillis() / 1000;
        Request loggedOut = send(new Request.Builder().url(backend.server.url() + "user/userAvatar").build());
        // Signed out, the token header is present with an empty value, not missing.
        assertEquals("", loggedOut.header("token"));

        backend.signIn("13800000101", "pass101");
        Request post = send(new Request.Builder().url(backend.server.url() + "user/intel")
                .post(new FormBody.Builder().add("k", "v").build()).build());
        assertEquals(UserSession.getInstance().getToken(), post.header("token"));
        assertEquals("android", post.header("channel"));
        assertEquals("1.0.0", post.header("verName"));
        assertEquals("1", post.header("verCode"));
        String nonce = post.header("nonceStr"), time = post.header("timeStamp");
        assertTrue(nonce, nonce.matches("[A-Za-z0-9]{16}"));
        assertNotEquals(loggedOut.header("nonceStr"), nonce);
        long seconds = Long.parseLong(time);
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("SIGN_SALT_PLACEHOLDER" + nonce + time).getBytes(StandardCharsets.UTF_8));
        // %032x pads the unsigned BigInteger to 32 hex digits, so a digest starting with a zero
        // nibble, such as 0x0f..., prints as "0f..." and still matches.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), post.header("sign"));
        // The request itself goes on unchanged.
        Buffer body = new Buffer();
        post.body().writeTo(body);
        assertEquals("POST", post.method());
        assertEquals("k=v", body.readUtf8());
    }
}
