// Stand-in for GSYVideoPlayer's OrientationUtils (library not served): turns the activity between portrait and landscape for full-screen playback.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    public int getScreenType() {
        return screenType;
    }

    /** Switches to landscape, or back to portrait when already in landscape. */
    public void resolveByClick() {
        boolean toLandscape = screenType != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        screenType = toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
        if (videoPlayer != null && videoPlayer.getFullscreenButton() != null) {
            int res = toLandscape ? videoPlayer.getShrinkImageRes() : videoPlayer.getEnlargeImageRes();
            if (res != 0) {
                videoPlayer.getFullscreenButton().setImageResource(res);
            }
        }
    }

    /** Returns to portrait; gives the delay in ms to wait for the turn (0 when already portrait). */
    public int backToProtVideo() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return 0;
        }
        screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
        return 500;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Stops following the device's rotation; this stand-in follows no sensor, so only clicks turn it. */
    public void releaseListener() {
        enable = false;
    }
}
