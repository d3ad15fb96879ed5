/*
 * Drives the path from an article to the image gallery. The article's web page is played by
 * calling the "yst" JavaScript bridge directly: two image URLs served by the test backend are
 * registered, then the second is shown. The gallery is built from the intent that call started.
 * Its counter and page are checked, and then the save button is pressed with storage permission
 * granted.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivityTest;

import app.webshell.JsBridge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 28: an image tapped in an article opens the gallery at that image, which can be saved. */
@RunWith(RobolectricTestRunner.class)
public class DisplayImageGalleryActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void articleImageOpensTheGalleryAtItAndSaves() throws Exception {
        backend.signIn("13800000001", "abc123");
        ArticleDetailActivity article = ArticleDetailActivityTest.open("1");
        // The bridge object is taken from the WebView's shadow, so these calls run straight on the
        // test thread and no page script is run.
        JsBridge yst = (JsBridge) shadowOf(article.contentWebView).getJavascriptInterface("yst");
        yst.addImage(backend.server.url() + "files/a.jpg");
        yst.addImage(backend.server.url() + "files/b.jpg");
        // Both images are registered before doImageShow, so the gallery knows the full list and
        // opens at b.jpg's place, index 1 of 2.
        yst.doImageShow(backend.server.url() + "files/b.jpg");

        DisplayImageGalleryActivity gallery = Robolectric.buildActivity(DisplayImageGalleryActivity.class,
                started(DisplayImageGalleryActivity.class)).setup().get();
        // The counter is the one-based position over the image count, so pager index 1 reads
        // "2/2".
        assertEquals("2/2", gallery.binding.countText.getText().toString());
        assertEquals(1, gallery.binding.viewPager.getCurrentItem());

        // The save finishes asynchronously, so the toast is polled instead of being read at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        gallery.binding.saveText.performClick();
        TestBackend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
