// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): shows each player state in the standard controls (start button, cover, loading, top and bottom bars).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENPlayView;

/**
 * Maps each player state to which standard controls show, restarts or cancels the hide timer, then
 * tells the state listener; in this stub the start button's sign follows the state only when it is
 * an ENPlayView, unlike the library, which also swaps the picture of an ImageView start button.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                cancelDismissControlViewTimer();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    /** Shows the play or pause sign on the start button for the current state. */
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
    }

    public void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    public void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToPauseShow() {
        changeUiToPlayingShow();
    }

    public void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    public void changeUiToError() {
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        updateStartImage();
    }

    @Override
    public void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /** A tap shows the controls when hidden and hides them when shown. */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
            startDismissControlViewTimer();
        }
    }
}
