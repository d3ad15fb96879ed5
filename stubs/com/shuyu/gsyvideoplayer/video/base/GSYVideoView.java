// Stand-in for GSYVideoPlayer's GSYVideoView (library not served): the player's state machine; it holds the url, title and position and goes normal -> preparing -> playing <-> paused, decoding nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** -1 until setUp is called. */
    public int mCurrentState = -1;
    /** Playback position in ms. */
    public long mCurrentPosition;
    public boolean mIfCurrentIsFullscreen;
    public String mUrl;
    public String mTitle;
    public boolean mCache;
    public GSYStateUiListener mGSYStateUiListener;
    public VideoAllCallBack mVideoAllCallBack;
    private long playingSince;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout of the player's controls, inflated into the player. */
    public abstract int getLayoutId();

    /** Shows the given state in the controls. */
    protected abstract void setStateAndUi(int state);

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    /** Sets what to play; the title is shown in the controls. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Starts playing from the start: the player prepares, then plays. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        mCurrentPosition = 0;
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        post(this::onPrepared);
    }

    protected void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startAfterPrepared();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** Starts playback once prepared. */
    public void startAfterPrepared() {
        playingSince = System.currentTimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentPosition += System.currentTimeMillis() - playingSince;
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused player; the stand-in keeps the position, so there is nothing to seek. */
    public void onVideoResume(boolean seek) {
        onVideoResume();
    }

    /** Playback is over: back to the start state. */
    public void onCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            playingSince = System.currentTimeMillis();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Called by a renderer when its surface is ready; the stand-in renders no frames, so none calls it. */
    public void onSurfaceAvailable(Surface surface) {
    }

    /** Called by a renderer after each frame; the stand-in renders no frames, so none calls it. */
    public void onSurfaceUpdated(Surface surface) {
    }
}
