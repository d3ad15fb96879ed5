/*
 * Checks the route guard through ARouter navigation. While logged out, a private route is
 * interrupted and starts nothing, and the register route arrives and opens RegisterActivity. After
 * signIn, the same private route arrives. The navigate helper turns the asynchronous callback into
 * a return value.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.login.RegisterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the route guard lets a logged-out user open only the public pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Returns "arrived" or "interrupted". The one-element array lets the anonymous callback write
     * its outcome, and await runs the main looper until one of the two callbacks has fired,
     * failing after its timeout.
     */
    private String navigate(String path) {
        String[] outcome = new String[1];
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                outcome[0] = "arrived";
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                outcome[0] = "interrupted";
            }
        });
        TestBackend.await(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void loggedOutUserIsStoppedBeforeAPrivateRouteButMayRegister() {
        assertEquals("interrupted", navigate("/open/vip"));
        // Reading the next started activity also removes it from the record, so the check after
        // the register route sees only that route's start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("arrived", navigate("/login/register"));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserPassesEveryRoute() throws Exception {
        // signIn stores a token and a user id in the session the way login does. With them, the
        // private route that was interrupted in the other test now arrives.
        backend.signIn("13800000091", "secret91");
        assertEquals("arrived", navigate("/open/vip"));
    }
}
