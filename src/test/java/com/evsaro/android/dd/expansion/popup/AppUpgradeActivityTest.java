/*
 * Publishes a compulsory release 9.1.0 with a small payload on the test server, starts the main
 * screen and waits for the version check to start the upgrade prompt. The prompt is built from
 * that intent; it shows the release notes and hides its cancel button. The first tap on update
 * starts DownloadService, which Robolectric does not run on its own, so the test builds and starts
 * the service. When the download ends the button text changes, and a second tap starts an
 * installer intent with the apk MIME type while the prompt stays open.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.azhon.appupdate.service.DownloadService;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a compulsory release found by the version check downloads its apk and offers to install it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void compulsoryUpdateDownloadsTheApkAndOpensTheInstaller() {
        // The payload begins with the zip signature, so the downloaded file looks like an apk
        // archive; the last argument marks the release compulsory.
        backend.server.publishVersion("9.1.0", "修复已知问题", new byte[]{'P', 'K', 3, 4, 0, 0}, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the polling lambda store the intent it finds.
        Intent[] prompt = new Intent[1];
        TestBackend.await(() -> (prompt[0] = shadowOf(main).getNextStartedActivity()) != null);

        AppUpgradeActivity upgrade = Robolectric.buildActivity(AppUpgradeActivity.class, prompt[0]).setup().get();
        assertEquals("修复已知问题", upgrade.contentText.getText().toString());
        assertEquals(View.GONE, upgrade.cancelButton.getVisibility());
        upgrade.updateButton.performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand with no flags and start id 1 is the step that actually runs the download.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        TestBackend.await(() -> "立即安装".equals(upgrade.updateButton.getText().toString()));

        upgrade.updateButton.performClick();
        Intent install = shadowOf(upgrade).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(upgrade.isFinishing());
    }
}
