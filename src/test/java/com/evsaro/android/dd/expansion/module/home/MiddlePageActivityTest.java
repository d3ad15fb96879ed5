/*
 * Drives the route relay with a push payload extra or a view link, then checks which activity it
 * starts and with which extras. relay() builds the relay and requires it to be finishing right
 * after setup. It then polls the application's started-activity queue until an intent shows up,
 * because the start can land later than setup.
 */
package com.evsaro.android.dd.expansion.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.SubjectDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the route relay opens the route a push payload or a link names, with its typed parameters. */
@RunWith(RobolectricTestRunner.class)
public class MiddlePageActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private Intent relay(Intent intent) {
        // The relay must finish itself during setup; the route it names is what gets started.
        assertTrue(Robolectric.buildActivity(MiddlePageActivity.class, intent).setup().get().isFinishing());
        // A one-element array lets the polling lambda hand back the intent it took, since a lambda
        // cannot assign a local.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void pushPayloadPathOpensItsRouteWithTypedExtras() {
        // Each query value carries a type suffix: 2_s must arrive as the string extra "2", and 1_b
        // as the boolean true.
        Intent next = relay(new Intent().putExtra("payload", "{\"path\":\"/subject/detail?id=2_s&base_mode=1_b\"}"));
        assertEquals(SubjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertTrue(next.getBooleanExtra("base_mode", false));
    }

    @Test
    public void linkPathParameterIsFollowedToo() {
        // The route rides in the link's path query parameter, and appendQueryParameter encodes it.
        // The link's own host and path are not what gets routed.
        Uri link = new Uri.Builder().scheme("https").authority("link.app.example").path("/open")
                .appendQueryParameter("path", "/article/detail?article_id=5_s").build();
        Intent next = relay(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("article_id"));
    }
}
