/*
 * Banner video playback callback that toggles the shared GSYVideoManager mute flag: muted once
 * playback becomes active, unmuted when a title change arrives, and that title is then written
 * into the title view of the adapter's current cover player.
 */
package app.banner;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.router.RouteNavigator;

import com.evsaro.android.dd.expansion.module.home.mine.adapter.GoodsVideoBannerAdapter;

/**
 * <pre>
 *     desc  : 轮播图视频控制
 * </pre>
 */
public class BannerVideoCallback extends RouteNavigator {


    public final GoodsVideoBannerAdapter adapter;

    public BannerVideoCallback(GoodsVideoBannerAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public void onPlaybackActive(String url, Object... objects) {
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onFullscreenCheck(String url, Object... objects) {
        adapter.currentCover.isIfCurrentIsFullscreen();
    }


    @Override
    public void onTitleChanged(String url, Object... objects) {
        GSYVideoManager.instance().setNeedMute(false);
        // The first extra argument must be a String; an empty varargs array or another type throws
        // here before the title is set.
        String currentTitle = (String) objects[0];
        adapter.currentCover.getCurrentPlayer().getTitleTextView().setText(currentTitle);
    }


}
