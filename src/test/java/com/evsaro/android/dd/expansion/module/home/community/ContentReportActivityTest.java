/*
 * Opens article 4 through ArticleDetailActivityTest.open, follows its report entry, and builds the
 * report screen from the started intent. Submit is tried three times: with no type, with a type
 * but no text, and with both, and each try is judged by the toast it shows. The last try must
 * finish the screen and leave a report on the test server with type, id, source and trimmed text.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.community.adapter.ContentReportTypeListAdapter;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 26: a report needs a type and text, then reaches the server with the article it came from. */
@RunWith(RobolectricTestRunner.class)
public class ContentReportActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The toast shown, a second on (the submit button takes one tap a second). */
    private static String toast() {
        // Each check advances the main looper a full second, so the next tap on submit is not
        // swallowed by its once-a-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void reportOfAnArticleIsStored() throws Exception {
        backend.signIn("13800000001", "abc123");
        ArticleDetailActivity article = ArticleDetailActivityTest.open("4");
        article.headerBinding.getRoot().findViewById(R.id.tv_report).performClick();
        ContentReportActivity report = Robolectric.buildActivity(ContentReportActivity.class,
                started(ContentReportActivity.class)).setup().get();
        // The type list gets its adapter only after the types load, so the test waits for it.
        TestBackend.await(() -> report.binding.typeList.getAdapter() != null);
        ContentReportTypeListAdapter types = (ContentReportTypeListAdapter) report.binding.typeList.getAdapter();
        assertEquals(4, types.getData().size());

        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择举报类型", toast());
        // Picking position 1, the second type, must be sent as type "2" below.
        types.getOnItemClickListener().onItemClick(types, null, 1);
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写举报信息", toast());

        // The spaces on both sides must be trimmed before sending, so the stored desc is 标题夸大.
        report.binding.contentEdit.setText("  标题夸大  ");
        report.findViewById(R.id.tv_commit).performClick();
        // The screen finishes only after the server accepts the report, so the test polls for that
        // before reading the toast.
        TestBackend.await(report::isFinishing);
        assertEquals("举报已提交", toast());
        // Only one report is sent in this test, so it is the first stored.
        JsonObject stored = backend.server.reports().get(0).getAsJsonObject();
        assertEquals("2", stored.get("type").getAsString());
        assertEquals("4", stored.get("id").getAsString());
        assertEquals("2", stored.get("source").getAsString());
        assertEquals("标题夸大", stored.get("desc").getAsString());
    }
}
