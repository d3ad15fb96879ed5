package com.evsaro.android.dd.expansion.module.home.community;

import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.fragment;
import static com.evsaro.android.dd.expansion.module.home.community.CommunityFragmentTest.started;
import static org.junit.Assert.assertEquals;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the subject page fills the top slots from the pinned subjects, lists all subjects, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySubjectFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void pinnedSubjectsFillTheTopAndRowsOpenSubjectDetail() throws Exception {
        MainActivity main = CommunityFragmentTest.communityTab(backend);
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        community.getView().findViewById(R.id.iv_top_subject).performClick();
        CommunitySubjectFragment subjects = fragment(main.getSupportFragmentManager(), CommunitySubjectFragment.class);
        TestBackend.await(() -> subjects.topEntity != null && !subjects.subjectAdapter.getData().isEmpty());

        assertEquals("门店开业引流", subjects.binding.tvCountFour.getText().toString());
        assertEquals("短视频获客", subjects.binding.tvCountFive.getText().toString());
        assertEquals(3, subjects.subjectAdapter.getData().size());

        subjects.getView().findViewById(R.id.iv_subject_part).performClick();
        assertEquals("2", started(SubjectDetailActivity.class).getStringExtra("id"));
        subjects.subjectAdapter.getOnItemClickListener().onItemClick(subjects.subjectAdapter, null, 2);
        assertEquals(subjects.subjectAdapter.getData().get(2).getId(), started(SubjectDetailActivity.class).getStringExtra("id"));
    }
}
