/*
 * Starts video playback on the first page of the receive-card banner. It treats the banner's first
 * child as a ViewPager2, and that pager's first child must contain video_cover_view.
 */
package app.order.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.evsaro.android.dd.expansion.widget.VideoCoverView;

/** 页面选中后自动播放任务。 */
public class ReceiveCardAutoPlayTask implements Runnable {

    public final ReceiveCardFragment fragment;

    public ReceiveCardAutoPlayTask(ReceiveCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The casts and getChildAt(0) calls rely on this view layout; a missing child or a
        // different view type throws.
        ViewPager2 viewPager2 = (ViewPager2) fragment.headerBinding.banner.getChildAt(0);
        VideoCoverView videoCoverView = (VideoCoverView) viewPager2.getChildAt(0).findViewById(R.id.video_cover_view);
        videoCoverView.startPlayLogic();
    }
}
