/*
 * Starts the OpenInstall relay with a view link or with none and checks that in both cases it
 * starts the splash and finishes. An invite_code query value must also be stored in the MMKV
 * store.
 */
package com.evsaro.android.dd.expansion.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.MmkvStore;

/** Job 4: the OpenInstall relay keeps the invite code a wake-up link carries and goes on to the splash. */
@RunWith(RobolectricTestRunner.class)
public class OpenInstallActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private OpenInstallActivity open(Uri link) {
        OpenInstallActivity relay = Robolectric.buildActivity(OpenInstallActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // Idling the main looper runs posted work, so the splash start and the finish are done
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(relay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(relay.isFinishing());
        return relay;
    }

    @Test
    public void wakeUpLinkStoresTheInviteCodeAndOpensSplash() {
        // Only invite_code is checked; the channelCode value is carried along, but nothing here
        // asserts what becomes of it.
        open(Uri.parse("https://link.app.example/wake?invite_code=482913&channelCode=shop"));
        assertEquals("482913", MmkvStore.getInstance().getString("invite_code"));
    }

    @Test
    public void plainStartGoesStraightToSplash() {
        open(null);
        // With no link there is no code to keep, so the store's lookup for invite_code must give
        // the empty string.
        assertEquals("", MmkvStore.getInstance().getString("invite_code"));
    }
}
