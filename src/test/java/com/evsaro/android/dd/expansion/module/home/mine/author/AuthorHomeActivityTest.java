/*
 * Opens the author page through the ARouter path "/author/home", picks up the started intent with
 * the started helper from the community test, and builds the activity from it. The test checks the
 * header first, then the two pager fragments for articles and subjects. It then follows the author
 * and reopens the page, so the follow state and count must come back from the backend rather than
 * from the first activity.
 */
package com.evsaro.android.dd.expansion.module.home.mine.author;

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

/** Job 27: the author page shows the author, their articles and subjects; following is kept. */
@RunWith(RobolectricTestRunner.class)
public class AuthorHomeActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private AuthorHomeActivity open(String id) {
        // The route carries author_id as a string extra; started then returns the intent aimed at
        // AuthorHomeActivity.
        ARouter.getInstance().build("/author/home").withString("author_id", id).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started(AuthorHomeActivity.class);
        AuthorHomeActivity author = Robolectric.buildActivity(AuthorHomeActivity.class, intent).setup().get();
        // The name text is filled once the author loads, so its length marks the page as ready.
        TestBackend.await(() -> author.binding.nameText.length() > 0);
        return author;
    }

    @Test
    public void showsTheAuthorsWorkAndKeepsTheFollow() throws Exception {
        backend.signIn("13800000001", "abc123");
        AuthorHomeActivity author = open("1");
        assertEquals("门店运营课堂", author.binding.nameText.getText().toString());
        assertEquals("关注", author.binding.subscribeAction.getText().toString());
        author.binding.viewPager.setCurrentItem(1);
        // Moving to page 1 makes the pager create the second fragment, so the wait is for two
        // attached fragments.
        TestBackend.await(() -> author.getSupportFragmentManager().getFragments().size() == 2);
        // "f0" and "f1" are the tags ViewPager2's FragmentStateAdapter gives fragments from their
        // item ids, here positions 0 and 1.
        AuthorFragment articles = (AuthorFragment) author.getSupportFragmentManager().findFragmentByTag("f0");
        AuthorFragment subjects = (AuthorFragment) author.getSupportFragmentManager().findFragmentByTag("f1");
        TestBackend.await(() -> !articles.articleAdapter.getData().isEmpty() && !subjects.subjectAdapter.getData().isEmpty());
        assertEquals(2, articles.articleAdapter.getData().size());
        assertEquals("门店开业引流", subjects.subjectAdapter.getData().get(0).getTitle());

        author.findViewById(R.id.tv_subscribe).performClick();
        // contentEquals compares against the CharSequence directly, so the label can be polled
        // without toString.
        TestBackend.await(() -> "已关注".contentEquals(author.binding.subscribeAction.getText()));
        // A new activity loads the follow from the backend, so the matching label and the count of
        // 1 show the follow was stored.
        AuthorHomeActivity again = open("1");
        assertEquals("已关注", again.binding.subscribeAction.getText().toString());
        assertEquals("1", again.binding.subscribePersonText.getText().toString());
    }
}
