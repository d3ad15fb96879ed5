package app.order.callbacks;

import com.evsaro.android.dd.databinding.FragmentReceiveCardBinding;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnPageChangeListener;

/** 播放器页面切换监听器。 */
public class ReceiveCardPageListener implements OnPageChangeListener {

    public final ReceiveCardFragment fragment;

    public ReceiveCardPageListener(ReceiveCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page changes are ignored entirely when the fragment has no video.
        if (fragment.hasVideo) {
            // Returning to page 0 starts playback after 500 ms, posted through tvRight so it runs
            // on the UI thread; any other page stops the video.
            if (position == 0) {
                ((FragmentReceiveCardBinding) fragment.binding).tvRight.postDelayed(new ReceiveCardAutoPlayTask(fragment), 500L);
            } else {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
