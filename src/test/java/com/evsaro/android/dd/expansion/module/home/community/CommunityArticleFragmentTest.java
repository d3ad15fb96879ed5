/*
 * Opens the main screen signed in, finds the community article feed, and waits for both its banner
 * and its articles. It checks the banner text, the six articles with the newest first, and that
 * the header opens article 1. Tapping the second row must open that row's article. Once that
 * article has been read, the 最热 tab must put it on top. withText searches the tab indicator's view
 * tree for the tab label.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.fragment;
import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 20: the feed shows the banner and the newest articles; the header and the rows open article detail; 最热 sorts by reads. */
@RunWith(RobolectricTestRunner.class)
public class CommunityArticleFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void feedListsNewestFirstAndOpensArticles() throws Exception {
        MainActivity main = CommunityFragmentTest.communityTab(backend);
        CommunityArticleFragment feed = fragment(main.getSupportFragmentManager(), CommunityArticleFragment.class);
        // Banner and list arrive separately, so both are awaited in one condition.
        TestBackend.await(() -> feed.bannerEntity != null && !feed.articleAdapter.getData().isEmpty());

        assertEquals("开业第一周做好这三件事", feed.binding.tvDesc.getText().toString());
        assertEquals(6, feed.articleAdapter.getData().size());
        assertEquals("评价区就是第二个门头", feed.articleAdapter.getData().get(0).getTitle());

        feed.getView().findViewById(R.id.cl_article_header).performClick();
        assertEquals("1", started(ArticleDetailActivity.class).getStringExtra("article_id"));

        // The id is kept before the click so it can be matched against the intent and, later,
        // against the reordered list.
        String read = feed.articleAdapter.getData().get(1).getId();
        // The view argument is null, so the listener is expected to use only the position, 1, the
        // second row.
        feed.articleAdapter.getOnItemClickListener().onItemClick(feed.articleAdapter, null, 1);
        Intent detail = started(ArticleDetailActivity.class);
        assertEquals(read, detail.getStringExtra("article_id"));
        // Loading this detail screen is the read that the 最热 check below relies on.
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        TestBackend.await(() -> article.articleDetail != null);

        // 最热 puts the article just read first.
        ((View) withText(feed.binding.magicIndicator, "最热").getParent().getParent()).performClick();
        // The click lands on the label's grandparent, the tab container. The reload is
        // asynchronous, so the test polls until the read article comes first.
        TestBackend.await(() -> read.equals(feed.articleAdapter.getData().get(0).getId()));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null. The loop condition stops at views that are not groups, so a leaf is only tested by the
     * first line.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
