/*
 * Syncs the text below the community banner with the page the banner shows. On each page change it
 * records the position as the fragment's bannerIndex, pulses the title's alpha, and sets the
 * title, description and publish time from the banner entry at that position. The entity must be
 * the one the banner adapter was built from, or the position would index a different list.
 */
package app.community;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.animation.DecelerateInterpolator;

import com.evsaro.android.dd.databinding.FragmentCommunityHomeArticleBinding;
import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import java.util.Objects;

public class CommunityBannerPageListener implements OnPageChangeListener {

    public final CommunityBannerEntity entity;
    public final CommunityArticleFragment fragment;

    @Override
    public void onPageSelected(int position) {
        fragment.bannerIndex = position;

        List<CommunityBannerEntity.HomeBanner> homeBanner = entity.getData().getBanner();
        Objects.requireNonNull(fragment);
        // Alpha goes from 1.0 to 0.2 and back to 1.0 in one 700 ms run, slowing toward the end,
        // while the text underneath is swapped.
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, .2f, 1.f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(((FragmentCommunityHomeArticleBinding) fragment.binding).tvArticleTitle, valuesHolder);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(700);
        animator.setRepeatCount(0);
        animator.start();

        ((FragmentCommunityHomeArticleBinding) fragment.binding).tvArticleTitle.setText(homeBanner.get(position).getName());
        ((FragmentCommunityHomeArticleBinding) fragment.binding).tvDesc.setText(homeBanner.get(position).getTitle());
        ((FragmentCommunityHomeArticleBinding) fragment.binding).tvPublishTime.setText(homeBanner.get(position).getAddtime());
    }
    /**
     * Scroll progress and scroll state changes are not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    public CommunityBannerPageListener(CommunityArticleFragment fragment, CommunityBannerEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }
}
