/*
 * Custom video player for a health video screen that adds a cover image, a separate play/pause
 * icon, a back button and a top bar placed below the status bar. The player hides the start button
 * and bottom progress bar in most UI states and keeps the bottom controls and back button showing.
 * The touchedByUser flag is set by taps and seek-bar drags and cleared on return to the normal
 * state; while it is false, the start button stays hidden during playback and buffering. Switching
 * to fullscreen copies the cover onto the new player, and leaving fullscreen may defer the return
 * to normal by a posted task.
 */
package com.evsaro.android.dd.expansion.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.CloseHealthVideoDetailEvent;

import app.util2.StatusBarUtil;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;
import org.greenrobot.eventbus.EventBus;

public class HealthCoverVideo extends StandardGSYVideoPlayer {

    public LinearLayout topLayout;
    public ENPlayView playView;
    public boolean touchedByUser;
    public ImageView playIcon;
    public ImageView coverImage;
    public ImageView backButton;

    public String coverUrl;
    public int coverResId = 0;
    public int coverSize;

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public HealthCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HealthCoverVideo(Context context) {
        super(context);
    }

    public HealthCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        HealthCoverVideo healthCoverVideo = (HealthCoverVideo) gsyVideoPlayer;
        // The superclass returns a separate player instance for fullscreen, so the cover must be
        // copied onto it and loaded into its own coverImage. A URL takes priority over a resource
        // ID, and if neither is set the fullscreen cover is left alone.
        String tempPic = coverUrl;
        if (tempPic != null) {
            int size = coverSize;
            healthCoverVideo.coverUrl = tempPic;
            healthCoverVideo.coverSize = size;
            // Glide is bound to the application context rather than the view's context.
            RequestManager requestManager = Glide.with(healthCoverVideo.getContext()
                    .getApplicationContext());
            int shortSide = size;
            // The same coverSize is passed to both error and placeholder. These options are set on the request
            // manager before the load below uses it.
            requestManager.setDefaultRequestOptions(new RequestOptions()
                    .frame(1000000L).error(shortSide).placeholder(shortSide));
            requestManager.asDrawable().load(tempPic).into(healthCoverVideo.coverImage);
        } else if (coverResId != 0) {
            int size = coverSize;
            healthCoverVideo.coverResId = coverResId;
            healthCoverVideo.coverSize = size;
            healthCoverVideo.coverImage.setImageResource(coverResId);
        }
        return gsyVideoPlayer;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Views are looked up after super.init, which inflates the layout from getLayoutId; a
        // lookup before that call would find nothing.
        coverImage = findViewById(R.id.thumbImage);
        playView = findViewById(R.id.start);
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        playIcon = (ImageView) findViewById(R.id.iv_health_play);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is left to whatever subscribes to this event on the EventBus.
                EventBus.getDefault().post(new CloseHealthVideoDetailEvent());
            }
        });
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        setMarginTop(StatusBarUtil.getStatusBarHeight(context));
        findViewById(R.id.fullscreen).setVisibility(GONE);
        // The thumbnail layout is shown only while nothing is playing: state -1, normal, or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                // Only playing, pause and auto-complete change the icon; any other state keeps the
                // current one.
                if (state == GSYVideoView.CURRENT_STATE_PLAYING) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_pause);
                } else if (state == GSYVideoView.CURRENT_STATE_PAUSE) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_play);
                } else if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_play);
                }
            }
        });
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap plays or pauses in three cases: a playing video is paused, a video that
                // was never started goes through startPlayLogic, and any other state, such as
                // paused or completed, is resumed.
                if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });
    }

    public void setMarginTop(int top) {
        // Throws ClassCastException unless topLayout's parent is a RelativeLayout; the params must
        // be set again for the new margin to take effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.topMargin = top;
        topLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With the texture render type the thumbnail is left as it is here, but onSurfaceUpdated
        // still hides it on the next frame.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                // setVisibility is called directly because the setViewShowState override below
                // ignores any request to hide the thumbnail.
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // After a user tap or seek, the start button is left as the superclass set it, so the user
        // still sees it.
        if (!touchedByUser) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        playView.setVisibility(GONE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!touchedByUser) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // A return to the normal state resets the touch flag, so the next playback hides the start
        // button again.
        touchedByUser = false;
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // Runs after the superclass has hidden every widget and makes the bottom controls and back
        // button visible again, so they never auto-hide.
        mBottomContainer.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void clearFullscreenLayout() {
        // Returns early while the fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;

        if (mOrientationUtils != null) {
            // The delay returned by backToProtVideo is how long to wait before restoring the
            // normal layout. It is only used when the full animation is enabled.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }

        }
        //直接横屏
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen player is found by its full ID in the activity's content view. Its
        // fullscreen flag is cleared before the layout is restored.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            HealthCoverVideo gsyVideoPlayer = (HealthCoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // Any pending restore task is removed first, so only one backToNormal call is queued.
            if (backToNormalTask != null) {
                removeCallbacks(backToNormalTask);
                backToNormalTask = null;
            }
            backToNormalTask = new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            };
            postDelayed(backToNormalTask, delay);
        }
    }

    /**
     * Kept in a field so it can be cancelled by a later clearFullscreenLayout or when the view is
     * detached.
     */
    public Runnable backToNormalTask;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the task here stops backToNormal from running after the view has left the
        // window.
        if (backToNormalTask != null) {
            removeCallbacks(backToNormalTask);
            backToNormalTask = null;
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
        backButton.setVisibility(VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchedByUser = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // On a locked fullscreen screen, a tap only shows the lock button and does not change
        // playback or the touch flag.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        touchedByUser = true;
        super.onClickUiToggle(e);

        // Same play/pause choice as the play icon. The resume branch also hides the animated play
        // view.
        if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else {
            onVideoResume();
            playView.setVisibility(GONE);
        }
        mBottomContainer.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        HealthCoverVideo sf = (HealthCoverVideo) from;
        HealthCoverVideo st = (HealthCoverVideo) to;
        // mShowFullAnimation is copied after the superclass copy, so the other player follows this
        // one's animation setting.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        HealthCoverVideo b = (HealthCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The start button is hidden on the small-window player, and its field is cleared so that
        // player no longer refers to it.
        b.mStartButton.setVisibility(GONE);
        b.mStartButton = null;
        return b;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request through this method to hide or remove the thumbnail is ignored. Only direct
        // setVisibility calls, as in the surface callbacks, can hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }
}
