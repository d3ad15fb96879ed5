/*
 * Tests the follows page against the test backend. A signed-in user follows one author through the
 * API before the page is built. The test then unfollows that author from the row's status button
 * and a popup, and checks that the server's follow list is empty afterwards.
 */
package com.evsaro.android.dd.expansion.module.home.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiClient;
import app.network.api.ApiService;

/** Job 41: the follows page lists the followed authors; unfollowing one ends the follow on the server. */
@RunWith(RobolectricTestRunner.class)
public class MySubscribeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void unfollowingAnAuthorEndsTheFollow() throws Exception {
        backend.signIn("13800000111", "abc123");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // Following is done through the API before the page is built, so the first load already
        // has one row; blockingFirst waits for the server's answer.
        api.followAuthor("2").blockingFirst();
        MySubscribeActivity page = Robolectric.buildActivity(MySubscribeActivity.class).setup().get();
        TestBackend.await(() -> page.adapter.getData().size() == 1);
        assertEquals("引流实战派", page.item(0).getName());

        // The list is measured and laid out explicitly so that row 0 has a bound view holder;
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        page.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.binding.recyclerView.layout(0, 0, 1080, 1920);
        page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status).performClick();
        // Clicking popup_right in the latest popup window, opened by the status click, is what
        // sends the unfollow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_right).performClick();
        // Row 0 stays in the list with is_focus changed to "0" instead of being removed, so the
        // wait checks the flag rather than the list size.
        TestBackend.await(() -> "0".equals(page.item(0).getIs_focus()));

        // The server must report no follows left on page 0 with a page size of 20.
        assertEquals(0, api.getFollowList(0, 20).blockingFirst().getData().getContent().size());
    }
}
