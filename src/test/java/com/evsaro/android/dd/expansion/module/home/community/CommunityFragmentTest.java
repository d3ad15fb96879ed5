package com.evsaro.android.dd.expansion.module.home.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.TestBackend;
import com.evsaro.android.dd.expansion.module.home.MainActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: the community tab shows the search hints; a hint or the search box opens search on the page it is on. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The fragment of that type the activity holds, once the tab and its pages are up. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        TestBackend.await(() -> find(fm, type) != null);
        return find(fm, type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * The next started activity of that type, once the router has passed it on (its interceptors run on another
     * thread); others started meanwhile, such as the shell's own, are skipped.
     */
    public static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        TestBackend.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) found[0] = next;
                if (found[0] != null) return true;
            }
            return false;
        });
        return found[0];
    }

    static MainActivity communityTab(TestBackend backend) throws Exception {
        backend.signIn("13800000001", "abc123");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsSearchHintsAndSearchesThePageOnScreen() throws Exception {
        MainActivity main = communityTab(backend);
        CommunityFragment community = fragment(main.getSupportFragmentManager(), CommunityFragment.class);
        TestBackend.await(() -> !community.notices.isEmpty());
        assertEquals(Arrays.asList("开业", "短视频", "团购", "老客"), community.notices);

        TestBackend.await(() -> community.binding.searchHintView.getCurrentView() != null);
        TextView hint = (TextView) community.binding.searchHintView.getCurrentView();
        hint.performClick();
        Intent byHint = started(SearchHomeActivity.class);
        assertEquals(hint.getText().toString(), byHint.getStringExtra("content"));
        assertEquals(0, byHint.getIntExtra("type", -1));

        community.getView().findViewById(R.id.iv_top_subject).performClick();
        community.getView().findViewById(R.id.tv_search).performClick();
        Intent search = started(SearchHomeActivity.class);
        assertEquals(1, search.getIntExtra("type", -1));
    }
}
