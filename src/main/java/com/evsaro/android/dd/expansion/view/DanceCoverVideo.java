/*
 * Dance video player view that shows a cover until frames arrive, swaps the play and pause images
 * on state changes, and reports double taps and wide horizontal swipes to a TouchListener. init
 * binds the views, drops the base's loading-bar and start-button references, and installs the
 * state listener and click handlers; the base player then calls the hooks overridden here. While
 * the user drags the seek bar, the progress bar is opaque over a dark bottom bar. Releasing it
 * starts a two-tick, one-second timer whose values reach DanceProgressConsumer on the main thread.
 * For fullscreen, cloneParams and startWindowFullscreen copy the animation flag, position and
 * cover into the DanceCoverVideo copy, and clearFullscreenLayout returns to normal, possibly after
 * a delay.
 */
package com.evsaro.android.dd.expansion.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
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
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.CloseHealthVideoDetailEvent;

import app.rx.Functions;

import app.widget.DanceProgressConsumer;
import app.widget.ReverseIndexFunction;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 视频带封面 播放控件（舞蹈）
 */
public class DanceCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Used for the fullscreen copy's cover only when coverUrl is null; 0 means there is no
     * resource cover.
     */
    public int coverResId = 0;
    public String coverUrl;

    /**
     * Passed to Glide as both the error and the placeholder drawable, so it must hold a drawable
     * resource id.
     */
    public int coverSize;

    public ImageView coverImage;

    /**
     * Pending delayed backToNormal call from clearFullscreenLayout, kept so it can be cancelled
     * before reposting or on detach.
     */
    public Runnable backToNormalRunnable;

    public ENPlayView startView;
    public ImageView playIcon;
    public ImageView pauseIcon;
    public ImageView backButton;
    public LinearLayout bottomLayout;

    public static final int DEFAULT_INDEX = 0;

    public DanceCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public DanceCoverVideo(Context context) {
        super(context);
    }

    public DanceCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null means double taps and swipes are dropped; the base double-tap handling is replaced
     * either way.
     */
    public TouchListener touchListener;

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        startView = (ENPlayView) findViewById(R.id.start);
        pauseIcon = (ImageView) findViewById(R.id.iv_big_pause);
        FrameLayout surfaceContainer = (FrameLayout) findViewById(R.id.surface_container);
        RelativeLayout thumbButton = (RelativeLayout) findViewById(R.id.thumb);
        playIcon = (ImageView) findViewById(R.id.iv_health_play);
        backButton = (ImageView) findViewById(R.id.back);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        // Clearing these after super.init leaves the start view reachable only through startView,
        // which this class hides itself in changeUiToPlayingShow and onClickUiToggle.
        mLoadingProgressBar = null;
        mStartButton = null;
        // Posts a CloseHealthVideoDetailEvent on the default EventBus; the button is set to GONE
        // just below.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CloseHealthVideoDetailEvent());
            }
        });

        backButton.setVisibility(View.GONE);
        // Shows the cover layout only while the player is idle (state -1, normal or error).
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Playing puts the pause image on playIcon and hides the big pause overlay; pause and
        // auto-complete put the play image back and show the overlay; other states leave both
        // unchanged.
        setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == CURRENT_STATE_PLAYING) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_pause);
                    pauseIcon.setVisibility(View.GONE);
                } else if (state == CURRENT_STATE_PAUSE) {
                    playIcon.setImageResource(R.mipmap.ic_health_video_play);
                    pauseIcon.setVisibility(View.VISIBLE);
                } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
                    pauseIcon.setVisibility(View.VISIBLE);
                    playIcon.setImageResource(R.mipmap.ic_health_video_play);
                }
            }
        });

        // The play icon toggles playback: playing pauses, normal starts from the beginning, and
        // any other state resumes.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (getCurrentState() == CURRENT_STATE_NORMAL) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // Does not call super, so the base double-tap action never runs; x is relative to this
        // view while y is the raw screen coordinate.
        if (touchListener != null) {
            touchListener.onDoubleTapAt(e.getX(), e.getRawY());
        }
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        super.touchSurfaceMove(deltaX, deltaY, y);
        // A deltaX past 200 either way counts as a swipe: -250 reports onHorizontalSwipe(true),
        // 250 reports false, and anything from -200 to 200 reports nothing.
        if (deltaX < -200) {
            if (touchListener == null) {
                return;
            }
            touchListener.onHorizontalSwipe(true);
        } else if (deltaX > 200) {
            if (touchListener == null) {
                return;
            }
            touchListener.onHorizontalSwipe(false);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Lets the base show the cover layout but drops every request to hide it; only the surface
        // callbacks below hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dance_video_layout_cover;
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending backToNormal so it cannot run after the view has left the window.
        if (backToNormalRunnable != null) {
            removeCallbacks(backToNormalRunnable);
            backToNormalRunnable = null;
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Any surface update hides the cover, whatever the render type.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");

        // The play animation view and the thin bottom progress bar are always hidden while
        // playing.
        startView.setVisibility(GONE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For non-texture renders the cover is hidden once the surface exists; texture renders
        // wait for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The bottom controls stay visible even when the base hides every widget.
        mBottomContainer.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players must be DanceCoverVideo; besides the animation flag, the target also takes
        // the playback position.
        DanceCoverVideo sf = (DanceCoverVideo) from;
        DanceCoverVideo st = (DanceCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.mCurrentPosition = sf.mCurrentPosition;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy's start button is hidden; init keeps it as startView, not mStartButton.
        DanceCoverVideo sampleCoverVideo = (DanceCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.startView.setVisibility(GONE);
        return sampleCoverVideo;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen locked, a tap only shows the lock button and leaves playback alone.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }

        // After the base toggles its UI, the tap also toggles playback as the play icon does, then
        // keeps the bottom container visible with its thin progress bar hidden.
        super.onClickUiToggle(e);
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (getCurrentState() == CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else {
            onVideoResume();
            startView.setVisibility(GONE);
        }
        mBottomContainer.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    /**
     * Timer started by onStopTrackingTouch; it is disposed whenever a seek starts or stops, so at
     * most one runs.
     */
    public Disposable timerDisposable;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a seek cancels the pending timer, then makes the progress bar fully opaque and
        // gives the bottom bar a black background at alpha 0x99 (153 of 255, about 60%).
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        mProgressBar.setAlpha(1f);
        bottomLayout.setBackgroundColor(0x99000000);
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // interval emits 0 after 1 s and 1 after 2 s, and take(2) then completes; each value goes
        // through ReverseIndexFunction built with this view and the count 2, then to
        // DanceProgressConsumer on the main thread. The four arguments to subscribe are the
        // onNext, onError, onComplete and onSubscribe handlers.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .take(2).map(new ReverseIndexFunction(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DanceProgressConsumer(this), Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_CONSUMER);

    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        DanceCoverVideo video = (DanceCoverVideo) gsyBaseVideoPlayer;
        // A cover URL takes precedence over a resource id; with neither, the fullscreen copy gets
        // no cover.
        if (coverUrl != null) {
            int coverSize = this.coverSize;
            video.coverUrl = coverUrl;
            video.coverSize = coverSize;
            RequestManager requestManager = Glide.with(video.getContext().getApplicationContext());
            // frame(1000000L) asks Glide for the frame 1,000,000 microseconds (1 s) in when the
            // URL points to a video.
            requestManager.setDefaultRequestOptions(new RequestOptions().frame(1000000L).error(coverSize)
                    .placeholder(coverSize)
            );
            requestManager
                    .asDrawable()
                    .load(coverUrl)
                    .into(video.coverImage);
        } else if (coverResId != 0) {
            int coverSize = this.coverSize;
            video.coverResId = coverResId;
            video.coverSize = coverSize;
            video.coverImage.setImageResource(coverResId);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void clearFullscreenLayout() {
        // Ignores the request until the enter-fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;

        if (mOrientationUtils != null) {
            // delay is the time backToProtVideo returns for going back to portrait; orientation
            // tracking is then disabled and released.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, backToNormal runs at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is found in the activity's content view by getFullId and marked as
        // not fullscreen; the cast assumes it is a DanceCoverVideo.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            DanceCoverVideo sampleCoverVideo = (DanceCoverVideo) oldF;
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // An earlier pending runnable is cancelled first, so only the latest exit's
            // backToNormal fires after the delay.
            if (backToNormalRunnable != null) {
                removeCallbacks(backToNormalRunnable);
                backToNormalRunnable = null;
            }
            backToNormalRunnable = new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            };
            postDelayed(backToNormalRunnable, delay);
        }
    }

    public void setVideoTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    /**
     * 触摸事件监听
     */
    public interface TouchListener {

        void onHorizontalSwipe(boolean isLeft);

        void onDoubleTapAt(float x, float y);
    }
}
