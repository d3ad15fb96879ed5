/*
 * Walks the About screen's two entries. Each is clicked, the intent it started is taken from the
 * application's shadow, and the target activity is built from that intent by hand, since
 * Robolectric does not launch started activities itself. The filing page is followed through to
 * the browser intent its link fires after the popup confirmation. The algorithm page is checked
 * through its loaded list.
 */
package com.evsaro.android.dd.expansion.module.home.mine.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: About opens the filing page (its link goes to the browser after a confirmation) and the algorithm models. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aboutOpensFilingAndAlgorithmPages() throws Exception {
        backend.signIn("13800000081", "abc123");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.cl_beian).performClick();
        // The start may come after the click returns, so the test waits until the application
        // shadow holds an intent.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent beianIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BeiAnActivity beian = Robolectric.buildActivity(BeiAnActivity.class, beianIntent).setup().get();
        // Clicking the text before content is set would race the page's load.
        TestBackend.await(() -> beian.content != null);
        beian.findViewById(R.id.tv_content).performClick();
        // Only after popup_right, the confirming button of the popup, is the view intent started.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_right).performClick();
        // The browser intent is started from the filing activity itself, so it is read from that
        // activity's shadow rather than the application's.
        Intent browser = shadowOf(beian).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://beian.miit.gov.cn/", browser.getDataString());

        about.findViewById(R.id.cl_algorithm_model).performClick();
        // The first intent was consumed by getNextStartedActivity, so this wait sees only the one
        // from the second click.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AlgorithmModelActivity models = Robolectric.buildActivity(AlgorithmModelActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> models.adapter.getData().size() == 1);
        assertEquals("推荐算法", models.adapter.getData().get(0).getName());
    }
}
