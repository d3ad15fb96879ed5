/*
 * Robolectric tests that sign in against the TestBackend rule, open community screens, then push
 * altered entities through view-model LiveData or callbacks and check the views. Fragments and
 * loaded data are polled for with TestBackend.await before any assertion. Entities are changed by
 * a round trip through Gson JSON trees, so one field can be overridden while the rest of the
 * server's reply stays.
 */
package app.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.ArticleDetailEntity;
import com.evsaro.android.dd.expansion.entity.BaseEntity;
import com.evsaro.android.dd.expansion.entity.CommunityArticleEntity;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivityTest;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;
import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;
import com.evsaro.android.dd.expansion.module.home.community.CommunitySubjectFragment;
import com.evsaro.android.dd.expansion.module.home.community.ContentReportActivity;
import com.evsaro.android.dd.expansion.module.home.community.SearchHomeActivity;
import com.evsaro.android.dd.expansion.module.home.community.SearchItemFragment;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopTests;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.webshell.JsBridge;

/** The community observers and callbacks: banner date, subject slots, comment count, image viewer, search paging, refused report. */
@RunWith(RobolectricTestRunner.class)
public class CommunityObserversTest {
    /**
     * A JUnit rule on an instance field, so each test method gets its own backend and server
     * config.
     */
    @Rule
    public final TestBackend backend = new TestBackend();
    /**
     * Converts entities to JSON trees and back, so a test can override one field while keeping the
     * rest of a reply.
     */
    private static final Gson GSON = new Gson();

    /**
     * Waits until ShopTests.find locates a fragment of this type, then looks it up again to return
     * it; without the wait the fragment may not be attached yet.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        TestBackend.await(() -> ShopTests.find(fm, type) != null);
        return ShopTests.find(fm, type);
    }

    /**
     * An empty notice config must not stop the banner: the title still shows the first banner's
     * name.
     */
    @Test
    public void bannerWithoutDailyTipsStillShows() throws Exception {
        // Set before sign-in and before the activity is built, so the feed loads with no daily
        // tips.
        backend.server.setConfig("notice", new com.google.gson.JsonArray());
        backend.signIn("13800000251", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommunityArticleFragment feed = fragment(main.getSupportFragmentManager(), CommunityArticleFragment.class);
        TestBackend.await(() -> feed.bannerEntity != null);
        assertEquals(feed.bannerEntity.getData().getBanner().get(0).getName(), feed.binding.tvArticleTitle.getText().toString());
    }

    @Test
    public void bannerShowsWeekdayAndDayAndSecondSubjectCountsLearners() throws Exception {
        backend.signIn("13800000251", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommunityArticleFragment feed = fragment(main.getSupportFragmentManager(), CommunityArticleFragment.class);
        TestBackend.await(() -> feed.bannerEntity != null);

        // The loaded banner is serialized and its server time and date overridden, then posted to
        // the view model so the observer reruns with a known day.
        JsonObject banner = GSON.toJsonTree(feed.bannerEntity).getAsJsonObject();
        banner.addProperty("server_time", 1704585600L); // 2024-01-07 00:00 UTC, a Sunday
        banner.addProperty("server_date", "2024-01-07");
        feed.viewModel.banner.setValue(GSON.fromJson(banner, CommunityBannerEntity.class));
        // The weekday label and the two-digit day both come from the injected server time;
        // bannerIndex stays at the first banner.
        assertEquals("星期日", feed.binding.tvWeekTitle.getText().toString());
        assertEquals("07", feed.binding.tvDay.getText().toString());
        assertEquals(0, feed.bannerIndex);

        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        // Clicking the top-subject icon shows the subject fragment, whose topEntity is then waited
        // for.
        community.getView().findViewById(R.id.iv_top_subject).performClick();
        CommunitySubjectFragment subjects = fragment(main.getSupportFragmentManager(), CommunitySubjectFragment.class);
        TestBackend.await(() -> subjects.topEntity != null);
        // The second slot (index 1) shows that subject's browse_num followed by the learner
        // suffix.
        assertEquals(subjects.topEntity.getContent().get(1).getBrowse_num() + "+用户学习中", subjects.binding.tvLearnCount2.getText().toString());
    }

    @Test
    public void commentCountHidesAtZeroAndImagesOpenAtTheTappedOne() throws Exception {
        backend.signIn("13800000252", "abc123");
        // Opens article "3" with its detail loaded, which is then serialized for editing.
        ArticleDetailActivity article = ArticleDetailActivityTest.open("3");
        JsonObject detail = GSON.toJsonTree(article.articleDetail).getAsJsonObject();
        // A nonzero comment_num, set as a string, makes the count visible.
        detail.addProperty("comment_num", "12");
        article.viewModel.detail.setValue(GSON.fromJson(detail, ArticleDetailEntity.Detail.class));
        assertEquals(View.VISIBLE, article.binding.commentCountText.getVisibility());
        // Zero hides the count with INVISIBLE rather than GONE, so the layout keeps its space.
        detail.addProperty("comment_num", "0");
        article.viewModel.detail.setValue(GSON.fromJson(detail, ArticleDetailEntity.Detail.class));
        assertEquals(View.INVISIBLE, article.binding.commentCountText.getVisibility());

        // The page's script lists its images, then reports the tapped one.
        JsBridge bridge = (JsBridge) shadowOf(article.contentWebView).getJavascriptInterface("yst");
        // Images are registered in order, so the second one gets position 1.
        bridge.addImage("https://img.example/a.png");
        bridge.addImage("https://img.example/b.png");
        bridge.doImageShow("https://img.example/b.png");
        Intent gallery = shadowOf(article).getNextStartedActivity();
        assertEquals(DisplayImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // pos is the tapped image's index in the registered list; the -1 default would mean the
        // extra was missing.
        assertEquals(1, gallery.getIntExtra("pos", -1));
        // An address that was never added falls back to position 0 instead of failing.
        bridge.doImageShow("https://img.example/other.png");
        assertEquals(0, shadowOf(article).getNextStartedActivity().getIntExtra("pos", -1));
    }

    @Test
    public void searchWithoutMatchesShowsEmptyAndAFailedPageStepsBack() throws Exception {
        backend.signIn("13800000253", "abc123");
        // The route is navigated with type 0 first; started(...) then supplies the intent
        // Robolectric builds the activity with.
        ARouter.getInstance().build("/search/home").withInt("type", 0).navigation(RuntimeEnvironment.getApplication());
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class, started(SearchHomeActivity.class)).setup().get();
        // Waits for the page fragment tagged "f0", the article results.
        TestBackend.await(() -> search.getSupportFragmentManager().findFragmentByTag("f0") != null);
        SearchItemFragment articles = (SearchItemFragment) search.getSupportFragmentManager().findFragmentByTag("f0");

        // A query with no matches makes the article list install its empty view with the
        // no-articles text.
        search.binding.searchEdit.setText("没有这个词");
        search.findViewById(R.id.tv_search).performClick();
        TestBackend.await(() -> articles.emptyView != null);
        assertEquals("暂无文章", ((TextView) articles.emptyView.findViewById(R.id.tv_empty)).getText().toString());

        // One article first gives the list content, so offset can then be set to 2 as if a further
        // page were loading.
        articles.viewModel.article.setValue(GSON.fromJson("{content:[{id:'1',title:'开业'}]}", CommunityArticleEntity.CommunityArticle.class));
        articles.offset = 2;
        // A null result counts as a failed page: offset steps back by one (2 to 1) and load-more
        // shows Fail so it can be retried.
        articles.viewModel.article.setValue(null);
        assertEquals(1, articles.offset);
        assertEquals(LoadMoreStatus.Fail, articles.articleAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    /**
     * A reply with code 0 counts as refused: its msg is toasted and the activity keeps running.
     */
    @Test
    public void refusedReportKeepsTheFormOpen() throws Exception {
        backend.signIn("13800000254", "abc123");
        ContentReportActivity report = Robolectric.buildActivity(ContentReportActivity.class).setup().get();
        // The observer is called directly with a parsed BaseEntity, without a request to the
        // backend.
        new ContentReportSubmitObserver(report).accept(GSON.fromJson("{code:0,msg:'请勿重复举报'}", BaseEntity.class));
        // Idling the main looper runs anything posted to the main thread, such as a delayed toast,
        // before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请勿重复举报", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }
}
