/*
 * Checks the article detail screen against the test backend. open() routes by article id, builds
 * the activity from the started intent, waits for the detail, fires the web view's page-finished
 * callback by hand, and waits for the related list. The test collects the article and follows its
 * author, then reopens the same article to see both kept. It also taps the author and report
 * entries to check the ids they pass on. Other tests reuse open() to reach an article.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.mine.author.AuthorHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: article detail shows the article and related ones; collect and follow are kept; author and report open. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Opens article detail by its route, with the page the web view would load finished. */
    public static ArticleDetailActivity open(String id) {
        // The route is navigated from the application context; started() then waits for the router
        // to pass the intent on.
        ARouter.getInstance().build("/article/detail").withString("article_id", id).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started(ArticleDetailActivity.class);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the page-finished call below comes only once
        // articleDetail is set.
        TestBackend.await(() -> article.articleDetail != null);
        WebView web = article.contentWebView;
        // Robolectric's web view renders nothing, so the page-finished callback is called here
        // with a null URL, as a real load would end.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        // The related list is awaited only after page finish, so callers can assert on it straight
        // away.
        TestBackend.await(() -> !article.articleAdapter.getData().isEmpty());
        return article;
    }

    @Test
    public void collectAndFollowAreKeptAndAuthorAndReportOpen() throws Exception {
        backend.signIn("13800000001", "abc123");
        ArticleDetailActivity article = open("3");
        assertEquals("十五秒门店视频的拍法", article.headerBinding.titleText.getText().toString());
        assertEquals("引流实战派", article.headerBinding.nameText.getText().toString());
        assertEquals(5, article.articleAdapter.getData().size());

        article.findViewById(R.id.iv_collect).performClick();
        // Collecting counts as done once the view model's favUserInfo holds a value.
        TestBackend.await(() -> article.viewModel.favUserInfo.getValue() != null);
        article.headerBinding.getRoot().findViewById(R.id.tv_subscribe).performClick();
        // Following is done when the subscribe label reads 已关注.
        TestBackend.await(() -> "已关注".contentEquals(article.headerBinding.subscribeText.getText()));
        // A second screen for article 3 loads from the server again, so is_collect must be 1 and
        // the label must be 已关注 from stored state, not from the first screen.
        ArticleDetailActivity again = open("3");
        assertEquals(1, again.articleDetail.getIs_collect());
        assertEquals("已关注", again.headerBinding.subscribeText.getText().toString());

        article.headerBinding.getRoot().findViewById(R.id.cl_author).performClick();
        // Article 3 belongs to author 2 in the test data, so the author entry passes that id.
        assertEquals("2", started(AuthorHomeActivity.class).getStringExtra("author_id"));
        article.headerBinding.getRoot().findViewById(R.id.tv_report).performClick();
        Intent report = started(ContentReportActivity.class);
        // Both article reports in these tests send source "2", along with the article's own id,
        // here 3.
        assertEquals("2", report.getStringExtra("source"));
        assertEquals("3", report.getStringExtra("id"));
    }
}
