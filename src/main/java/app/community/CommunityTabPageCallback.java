/*
 * Swaps the two top tab images of the community screen when the pager page changes. Page 0 shows
 * the article tab as selected and the subject tab as normal, and calls resizeTab with 1 for the
 * article tab and 0 for the other; every other position does the opposite.
 */
package app.community;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.databinding.FragmentCommunityBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;

public class CommunityTabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final CommunityFragment fragment;

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        if (position == 0) {
            ((FragmentCommunityBinding) fragment.binding).ivFirstAction.setBackgroundResource(R.mipmap.ic_community_top_article_select);
            ((FragmentCommunityBinding) fragment.binding).ivSecondAction.setBackgroundResource(R.mipmap.ic_community_top_subject_normal);
            fragment.resizeTab(((FragmentCommunityBinding) fragment.binding).ivFirstAction, 1);
            fragment.resizeTab(((FragmentCommunityBinding) fragment.binding).ivSecondAction, 0);
            // Returning here keeps the styling below, which is meant for other pages, from
            // overwriting the page 0 styling.
            return;
        }

        ((FragmentCommunityBinding) fragment.binding).ivFirstAction.setBackgroundResource(R.mipmap.ic_community_top_article_noraml);
        ((FragmentCommunityBinding) fragment.binding).ivSecondAction.setBackgroundResource(R.mipmap.ic_community_top_subject_select);
        fragment.resizeTab(((FragmentCommunityBinding) fragment.binding).ivFirstAction, 0);
        fragment.resizeTab(((FragmentCommunityBinding) fragment.binding).ivSecondAction, 1);
    }
    public CommunityTabPageCallback(CommunityFragment fragment) {
        this.fragment = fragment;
    }
}
