/*
 * Opens the community tab and switches to its subject page through the top subject button, then
 * waits for the pinned subjects and the subject list. It checks the top slots' titles, the three
 * listed subjects, and that both the pinned part and a row open subject detail with their ids. The
 * 推荐 order 2, 1, 3 must become 3, 2, 1 once the 最新 tab is picked. ids() reduces the adapter data
 * to ids for these comparisons.
 */
package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.fragment;
import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.entity.CommunitySubjectTopEntity;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the subject page fills the top slots from the pinned subjects, lists all subjects in the tab's order, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySubjectFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void pinnedSubjectsFillTheTopAndRowsOpenSubjectDetail() throws Exception {
        MainActivity main = CommunityFragmentTest.communityTab(backend);
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        // The subject page is looked up only after this click, and fragment() keeps polling until
        // it is attached.
        community.getView().findViewById(R.id.iv_top_subject).performClick();
        CommunitySubjectFragment subjects = fragment(main.getSupportFragmentManager(), CommunitySubjectFragment.class);
        // Pinned subjects and the list load separately, so both are awaited before any check.
        TestBackend.await(() -> subjects.topEntity != null && !subjects.subjectAdapter.getData().isEmpty());

        assertEquals("门店开业引流", subjects.binding.tvSubjectSubTitle.getText().toString());
        assertEquals("短视频获客", subjects.binding.tvSubjectTitle2.getText().toString());
        assertEquals(3, subjects.subjectAdapter.getData().size());

        // The pinned part opens subject 2, which is also first in the 推荐 order.
        subjects.getView().findViewById(R.id.iv_subject_part).performClick();
        assertEquals("2", started(SubjectDetailActivity.class).getStringExtra("id"));
        // With the order 2, 1, 3, position 2 is the third row, subject 3, and its id must reach
        // the detail intent.
        subjects.subjectAdapter.getOnItemClickListener().onItemClick(subjects.subjectAdapter, null, 2);
        assertEquals(subjects.subjectAdapter.getData().get(2).getId(), started(SubjectDetailActivity.class).getStringExtra("id"));

        // 推荐 lists the pinned subjects first; the 最新 tab reloads the list newest first.
        assertEquals(Arrays.asList("2", "1", "3"), ids(subjects));
        // findViewsWithText matches the label as a case-insensitive substring. The first match's
        // grandparent, the tab container, takes the click.
        ArrayList<View> tabs = new ArrayList<>();
        subjects.binding.magicIndicator.findViewsWithText(tabs, "最新", View.FIND_VIEWS_WITH_TEXT);
        ((View) tabs.get(0).getParent().getParent()).performClick();
        // Switching tabs reloads the list asynchronously, so the test polls for the full new
        // order.
        TestBackend.await(() -> ids(subjects).equals(Arrays.asList("3", "2", "1")));
    }

    /**
     * Copies the row ids in adapter order so whole orders can be compared with equals.
     */
    static List<String> ids(CommunitySubjectFragment subjects) {
        List<String> ids = new ArrayList<>();
        for (CommunitySubjectTopEntity.CommunitySubjectTopList row : subjects.subjectAdapter.getData()) ids.add(row.getId());
        return ids;
    }
}
