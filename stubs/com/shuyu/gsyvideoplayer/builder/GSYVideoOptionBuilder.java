// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (library not served): collects a player's options and sets them on a player with build; this stand-in follows no sensor and tracks no list, so rotate, lock-land, play tag and position are only kept.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {

    protected String mUrl;
    protected String mVideoTitle;
    protected boolean mCacheWithPlay;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        mPlayTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    /** Sets the options on the player and sets it up with the url and title. */
    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(mIsTouchWiget);
        player.mShowFullAnimation = mShowFullAnimation;
        player.mNeedLockFull = mNeedLockFull;
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
