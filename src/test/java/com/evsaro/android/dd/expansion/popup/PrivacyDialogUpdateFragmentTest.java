/*
 * Stores privacy version 1 locally and has the server report version 2, so MainActivity shows the
 * update dialog under the tag tag1. The helper waits until that fragment exists and its buttons
 * are bound. One test taps the left button and expects version 2 to be stored with the activity
 * still running. The other taps the right button and expects the activity to be finishing, with
 * version 1 left in place.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.MmkvStore;

/** Job 8: a newer privacy policy is asked for again; agreeing stores its version, declining leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogUpdateFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * A one-slot array lets the await lambda store the fragment it finds for the tests to use.
     */
    private PrivacyDialogUpdateFragment[] dialog = new PrivacyDialogUpdateFragment[1];

    private MainActivity mainWithNewerPolicy() {
        MmkvStore.getInstance().put("privacy_version", 1L);
        backend.server.setConfig("privacy_ver", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the fragment and its leftButton, because the fragment can be found before
        // its view is made and the button assigned.
        TestBackend.await(() -> (dialog[0] = (PrivacyDialogUpdateFragment) main.getSupportFragmentManager().findFragmentByTag("tag1")) != null
                && dialog[0].leftButton != null);
        return main;
    }

    @Test
    public void agreeingStoresTheNewVersion() {
        MainActivity main = mainWithNewerPolicy();
        assertEquals("同意", dialog[0].leftButton.getText().toString());
        dialog[0].leftButton.performClick();
        // Reads MMKV directly with a default of 0, so a missing key shows up as 0 and fails.
        assertEquals(2L, MmkvStore.mmkv.decodeLong("privacy_version", 0L));
        assertFalse(main.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() {
        MainActivity main = mainWithNewerPolicy();
        dialog[0].rightButton.performClick();
        assertTrue(main.isFinishing());
        assertEquals(1L, MmkvStore.mmkv.decodeLong("privacy_version", 0L));
    }
}
