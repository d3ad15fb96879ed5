/*
 * Routes to search home, builds it from the started intent, and moves its pager to the second page
 * so that both result fragments exist. It then searches for 开业 and expects one article and one
 * subject in the two lists, each with its title.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: a keyword searches both articles and subjects. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void keywordFindsArticlesAndSubjects() throws Exception {
        backend.signIn("13800000001", "abc123");
        ARouter.getInstance().build("/search/home").withInt("type", 0).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started(SearchHomeActivity.class);
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, intent).setup().get();
        // Selecting page 1 makes the pager create the second fragment; the test waits for two
        // fragments before looking either up.
        search.binding.viewPager.setCurrentItem(1);
        TestBackend.await(() -> search.getSupportFragmentManager().getFragments().size() == 2);
        // The pages are found by the tags f0 and f1, one per position: articles first, subjects
        // second.
        SearchItemFragment articles = (SearchItemFragment) search.getSupportFragmentManager().findFragmentByTag("f0");
        SearchItemFragment subjects = (SearchItemFragment) search.getSupportFragmentManager().findFragmentByTag("f1");

        search.binding.searchEdit.setText("开业");
        search.findViewById(R.id.tv_search).performClick();
        // One search fills both lists, each loaded on its own, so the test polls until both hold
        // data.
        TestBackend.await(() -> !articles.articleAdapter.getData().isEmpty() && !subjects.subjectAdapter.getData().isEmpty());
        assertEquals(1, articles.articleAdapter.getData().size());
        assertEquals("开业第一周做好这三件事", articles.articleAdapter.getData().get(0).getTitle());
        assertEquals(1, subjects.subjectAdapter.getData().size());
        assertEquals("门店开业引流", subjects.subjectAdapter.getData().get(0).getTitle());
    }
}
