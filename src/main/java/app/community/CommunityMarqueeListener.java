package app.community;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.android.dd.databinding.FragmentCommunityBinding;
import com.evsaro.android.dd.expansion.module.home.community.CommunityFragment;
import com.evsaro.common.widget.marqueeview.MarqueeView;

import app.navigation.RouteNavigationCallback;

/**
 * Item click listener for the marquee, bound to its host fragment.
 */
public class CommunityMarqueeListener implements MarqueeView.OnItemClickListener {

    public final CommunityFragment fragment;

    public CommunityMarqueeListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens search like the search box does, with the tapped hint as the route's "content": the
     * search page shows it as its hint and searches it straight away.
     */
    @Override
    public void onItemClick(int position, TextView textView) {
        ARouter.getInstance()
                .build("/search/home")
                .withInt("type", ((FragmentCommunityBinding) fragment.binding).viewPager.getCurrentItem())
                .withString("content", textView.getText().toString())
                .navigation(fragment.getActivity(), new RouteNavigationCallback(2));
    }
}
