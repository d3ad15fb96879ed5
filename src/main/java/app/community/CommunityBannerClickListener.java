/*
 * Opens the target of a tapped community banner by reading the jump type and source of the tapped
 * entry and passing both to the fragment's jumpTo.
 */
package app.community;

import com.evsaro.android.dd.expansion.entity.CommunityBannerEntity;
import com.evsaro.android.dd.expansion.module.home.community.CommunityArticleFragment;
import com.youth.banner.listener.OnBannerListener;

public class CommunityBannerClickListener implements OnBannerListener {
    public final CommunityBannerEntity entity;
    public final CommunityArticleFragment fragment;

    @Override
    public void OnBannerClick(Object o, int i) {

        CommunityArticleFragment fragment = this.fragment;
        // The banner reports the tapped position, which indexes the same banner list the adapter
        // was built from.
        String jumpType = entity.getData().getBanner().get(i).getJump_type();
        String source = entity.getData().getBanner().get(i).getSource();
        int offset = CommunityArticleFragment.DEFAULT_OFFSET;
        fragment.jumpTo(jumpType, source);
    }

    public CommunityBannerClickListener(CommunityArticleFragment fragment, CommunityBannerEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }
}
