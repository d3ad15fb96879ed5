// Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served): told when playback is prepared and when full screen is entered or left.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
