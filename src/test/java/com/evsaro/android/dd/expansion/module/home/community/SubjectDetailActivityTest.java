/*
 * Routes to subject 2, builds its detail screen, and waits for both the subject and its articles.
 * It checks the title, the article count text and the row count. It then collects the subject and
 * reopens it to see the state kept. Finally it taps share and inspects the popup poster: its
 * title, a QR bitmap 600 pixels wide, and the toast after the download button is tapped.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 23: subject detail shows the subject and its articles; collecting it is kept; share shows the poster, which saves to the album. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailActivityTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private SubjectDetailActivity open(String id) {
        ARouter.getInstance().build("/subject/detail").withString("id", id).navigation(RuntimeEnvironment.getApplication());
        Intent intent = started(SubjectDetailActivity.class);
        SubjectDetailActivity subject = Robolectric.buildActivity(SubjectDetailActivity.class, intent).setup().get();
        // Subject and article list load separately, so both are awaited before open returns.
        TestBackend.await(() -> subject.subjectDetail != null && !subject.articleAdapter.getData().isEmpty());
        return subject;
    }

    @Test
    public void collectIsKeptAndShareShowsThePoster() throws Exception {
        backend.signIn("13800000001", "abc123");
        SubjectDetailActivity subject = open("2");
        assertEquals("短视频获客", subject.binding.tvSubjectTitle.getText().toString());
        // The count text and the adapter both show the subject's two articles.
        assertEquals("共2篇文章", subject.binding.tvArticleCount.getText().toString());
        assertEquals(2, subject.articleAdapter.getData().size());
        // Before the tap the label reads 收藏; after it, 已收藏.
        assertEquals("收藏", subject.binding.tvFollow.getText().toString());

        subject.findViewById(R.id.tv_fav).performClick();
        TestBackend.await(() -> "已收藏".contentEquals(subject.binding.tvFollow.getText()));
        // A new screen for the same id loads from the server, so 已收藏 there shows the collect was
        // stored.
        assertEquals("已收藏", open("2").binding.tvFollow.getText().toString());

        subject.findViewById(R.id.iv_share).performClick();
        // The poster popup is shown from posted work, so the looper is idled before the latest
        // popup window is read.
        shadowOf(Looper.getMainLooper()).idle();
        View poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("短视频获客", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        // The QR code must be drawn as a bitmap 600 pixels wide.
        assertEquals(600, ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap().getWidth());
        poster.findViewById(R.id.iv_download).performClick();
        // Saving completes on the main looper, so the toast is read only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
    }
}
