/*
 * Signs in, opens article 1 through ArticleDetailActivityTest.open and taps the comment entry,
 * which shows a popup whose rv_data list a CommentDetailAdapter feeds. A child click on row 0
 * likes the first comment. The input dialog then sends a new comment, and both the adapter and the
 * article's comment count reach two. Opening the popup again through the other comment icon
 * reloads it: the like is kept and the new comment is second. Tapping tv_latest then puts the
 * newest comment first.
 */
package com.evsaro.android.dd.expansion.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivity;
import com.evsaro.android.dd.expansion.module.home.community.ArticleDetailActivityTest;
import com.evsaro.android.dd.expansion.popup.adapter.CommentDetailAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 25: an article's comments list (most liked or newest first), take a like, and take a new comment that raises the count. */
@RunWith(RobolectricTestRunner.class)
public class CommentHealthPopupTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Reads the adapter from the most recently shown popup window and waits until its first load
     * has data, so each call works on whichever popup was shown last.
     */
    private static CommentDetailAdapter comments() {
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_data);
        CommentDetailAdapter adapter = (CommentDetailAdapter) list.getAdapter();
        TestBackend.await(() -> !adapter.getData().isEmpty());
        return adapter;
    }

    @Test
    public void likeAndNewCommentAreKept() throws Exception {
        backend.signIn("13800000001", "abc123");
        ArticleDetailActivity article = ArticleDetailActivityTest.open("1");
        article.findViewById(R.id.tv_comment).performClick();
        CommentDetailAdapter adapter = comments();
        assertEquals("团购套餐确实有用", adapter.getData().get(0).getComment());

        // Passes a null view, so the listener has to act on the position alone; row 0 is the
        // seeded comment.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, null, 0);
        TestBackend.await(() -> "1".equals(adapter.getData().get(0).getLikes_num()));

        // Reaches the comment input as the latest dialog Robolectric has seen.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("立牌很实用");
        input.findViewById(R.id.tv_send).performClick();
        TestBackend.await(() -> adapter.getData().size() == 2);
        // The article's comment count follows the added comment and shows 2.
        assertEquals("2", article.binding.commentCountText.getText().toString());

        article.findViewById(R.id.iv_comment).performClick();
        CommentDetailAdapter again = comments();
        TestBackend.await(() -> again.getData().size() == 2);
        // In the default order the liked comment stays first and the new one second; an is_like of
        // 1 shows the like was stored.
        assertEquals(1, again.getData().get(0).getIs_like());
        assertEquals("立牌很实用", again.getData().get(1).getComment());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_latest).performClick();
        TestBackend.await(() -> "立牌很实用".equals(again.getData().get(0).getComment()));
    }
}
