/*
 * Collects two articles through the API, opens the collections page and picks, among its
 * fragments, the CollectFragment whose type is "1". It then removes the first article with a long
 * press followed by the popup's confirm button. The result is checked twice: the adapter shrinks
 * to one row, and a fresh getCollectedArticles call returns one entry.
 */
package com.evsaro.android.dd.expansion.module.home.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** Job 41: the collections page lists the collected articles; un-collecting one removes it on the server too. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void uncollectingAnArticleRemovesItFromListAndServer() throws Exception {
        backend.signIn("13800000012", "abc123");
        ApiService api = ApiClient.getInstance().create(ApiService.class);
        // Article 2 is collected after article 1 and is expected at index 0 of the list below.
        api.collectArticle("1", "1").blockingFirst();
        api.collectArticle("2", "1").blockingFirst();
        MyCollectActivity page = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        CollectFragment articles = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment && "1".equals(((CollectFragment) f).type)) articles = (CollectFragment) f;
        }
        // articles is reassigned in the loop, so this final copy is what the lambdas below
        // capture.
        CollectFragment list = articles;
        TestBackend.await(() -> list.articleAdapter.getData().size() == 2);
        assertEquals("2", list.articleAdapter.getData().get(0).getId());

        // The long press, not a plain click, opens the popup whose popup_right button confirms
        // removal.
        row(list.binding.rvData, 0).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_right).performClick();
        TestBackend.await(() -> list.articleAdapter.getData().size() == 1);

        assertEquals("1", list.articleAdapter.getData().get(0).getId());
        // Page 0 with size 20 covers both original entries, so a single result shows the server
        // dropped the other.
        assertEquals(1, api.getCollectedArticles(0, 20).blockingFirst().getData().getContent().size());
    }

    static View row(RecyclerView list, int position) {
        // An exact layout pass creates holders for the positions that fit, so the lookup below
        // finds row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
