/*
 * Checks application start. The Robolectric application is the app's BaseApplication, the router's
 * interceptor service is set, and the generated route table resolves /login/login to
 * LoginActivity. The second test runs the splash screen, confirms its consent popup, and expects
 * the consent flag to be stored and LoginActivity to start.
 */
package com.evsaro.android.dd.expansion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;
import com.evsaro.android.dd.expansion.module.login.LoginActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.MmkvStore;
import router.RouterCore;

/** Jobs 1 and 2: the application starts with its routes, the splash asks for consent, agreeing goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void applicationLoadsTheGeneratedRouteTables() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(RouterCore.interceptorService);
        Postcard postcard = ARouter.getInstance().build("/login/login");
        // completion looks up the path in the loaded route tables and sets the destination class
        // without navigating.
        LogisticsCenter.completion(postcard);
        assertEquals(LoginActivity.class, postcard.getDestination());
    }

    @Test
    public void agreeingToPrivacyStoresConsentAndOpensLogin() {
        // The test starts with no stored consent, so the flag read at the end can only have been
        // written by the confirm tap.
        assertFalse(MmkvStore.getInstance().getBoolean("user_agree_privacy"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks the splash posted so the consent popup exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        consent.getContentView().findViewById(R.id.popup_confirm).performClick();
        // Also runs tasks the confirm tap posted with delays of up to one second, before the
        // checks read the flag and the next intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(MmkvStore.getInstance().getBoolean("user_agree_privacy"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
