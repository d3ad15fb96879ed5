// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): keeps the player that last started playing, so the app can pause, resume or release it; mute is only kept, as nothing is decoded.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager videoManager;

    private GSYVideoView listener;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** The player that last started playing, or null after a release. */
    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Pauses the current player, if any. */
    public static void onPause() {
        GSYVideoView player = instance().listener;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Stops the current player (back to its start state) and forgets it. */
    public static void releaseAllVideos() {
        GSYVideoView player = instance().listener;
        instance().listener = null;
        if (player != null) {
            player.onCompletion();
        }
    }
}
