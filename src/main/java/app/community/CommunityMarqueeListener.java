package app.community;

import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;
import com.evsaro.common.widget.marqueeview.MarqueeView;

/**
 * Item click listener for the marquee, bound to its host fragment.
 */
public class CommunityMarqueeListener implements MarqueeView.OnItemClickListener {

    public final CommunityFragment fragment;

    public CommunityMarqueeListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }
}
