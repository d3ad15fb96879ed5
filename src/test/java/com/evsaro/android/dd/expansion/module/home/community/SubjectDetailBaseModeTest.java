/*
 * Starts the splash, taps the consent popup's decline button twice, and checks that the splash
 * finishes and starts subject detail. A screen built from that intent must hide its header and
 * share button and still list articles, and its close button must start the splash and finish. A
 * second screen, built from the same intent, opens an article. The article's close button must
 * finish both.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.SplashActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Job 3: declining consent twice opens the subject page in basic mode (articles only); closing it, there or from an article, goes back to the splash. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailBaseModeTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void decliningConsentTwiceOpensBasicModeWithArticlesOnly() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup is the consent prompt, and its cancel view is the decline button.
        View decline = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_cancel);
        // Two declines are needed; the started activity is polled for only after the second.
        decline.performClick();
        decline.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // The next start may come after the clicks return, so the queue is polled until an intent
        // appears.
        TestBackend.await(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertTrue(splash.isFinishing());
        assertEquals(SubjectDetailActivity.class.getName(), next[0].getComponent().getClassName());

        SubjectDetailActivity page = Robolectric.buildActivity(SubjectDetailActivity.class, next[0]).setup().get();
        // Articles are awaited before visibility is checked, so the hidden header cannot be a
        // screen that simply has not loaded yet.
        TestBackend.await(() -> !page.articleAdapter.getData().isEmpty());
        assertEquals(View.GONE, page.binding.clHeader.getVisibility());
        assertEquals(View.GONE, page.binding.ivShare.getVisibility());

        page.findViewById(R.id.tv_close_base_mode).performClick();
        // Closing basic mode must start the splash and finish the subject screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        // Closing basic mode from one of its articles closes the subject page under it too.
        SubjectDetailActivity again = Robolectric.buildActivity(SubjectDetailActivity.class, next[0]).setup().get();
        // This second screen reuses the intent, so it opens in basic mode too.
        TestBackend.await(() -> !again.articleAdapter.getData().isEmpty());
        // Tapping row 0 starts the article from the subject screen, so the intent is read from
        // that screen's shadow.
        again.articleAdapter.getOnItemClickListener().onItemClick(again.articleAdapter, null, 0);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        article.findViewById(R.id.tv_close_base_mode).performClick();
        // Both screens must be finishing right after the tap, with no looper idling in between.
        assertTrue(article.isFinishing());
        assertTrue(again.isFinishing());
    }
}
