/*
 * Course video player view that shows a cover image until video frames arrive and adds a portrait
 * ("vertical") fullscreen mode on top of StandardGSYVideoPlayer. init binds the layout's views and
 * click handlers, and the base player then calls the changeUiTo* hooks overridden here.
 * isUiTouched is set by taps and seeks and cleared on the normal state, and it decides whether the
 * playing and buffering hooks still hide the start button. Entering window fullscreen creates a
 * second CourseCoverVideo; cloneParams and startWindowFullscreen copy the animation flag and the
 * cover into it, and clearFullscreenLayout later returns to normal, possibly after a delay.
 * setVerticalFull keeps isVerticalFull, the icon, the top text and FullVerticalListener in step,
 * and dispatchTouchEvent reads that flag on every touch.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.evsaro.android.dd.expansion.R;

import app.util2.StatusBarUtil;

import app.widget.CourseCoverClickListener;
import app.widget.NoOpClickListener;

import com.bumptech.glide.request.RequestOptions;

import moe.codeest.enviews.ENPlayView;

import app.dispatch.MultiCallbackHandler;

/**
 * 视频带封面 播放控件（课程）
 */
public class CourseCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Used for the fullscreen copy's cover only when coverUrl is null; 0 means there is no
     * resource cover.
     */
    public int coverResId = 0;
    public String coverUrl;

    /**
     * Passed to Glide as both the error and the placeholder drawable, so it must hold a drawable
     * resource id, not a pixel size.
     */
    public int coverSize;

    public ImageView coverImage;

    /**
     * Pending delayed backToNormal call posted by clearFullscreenLayout, kept so it can be
     * cancelled before reposting or on detach.
     */
    public Runnable backToNormalRunnable;

    public ENPlayView startView;
    public LinearLayout topLayout;
    public ImageView playIcon;
    public ImageView backButton;
    public ImageView fullscreenVerticalButton;
    public TextView verticalTopText;

    /**
     * 是否竖屏全屏
     */
    public boolean isVerticalFull;

    /**
     * 点过屏幕
     */
    public boolean isUiTouched;

    /**
     * Null means changes to vertical fullscreen are not reported to anyone.
     */
    public FullVerticalListener fullVerticalListener;

    public static final int DEFAULT_INDEX = 0;

    public CourseCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CourseCoverVideo(Context context) {
        super(context);
    }

    public CourseCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.thumbImage);
        startView = (ENPlayView) findViewById(R.id.start);
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        playIcon = (ImageView) findViewById(R.id.iv_health_play);
        backButton = (ImageView) findViewById(R.id.back);
        fullscreenVerticalButton = (ImageView) findViewById(R.id.fullscreen_vertical);
        verticalTopText = (TextView) findViewById(R.id.tv_vertical_top);
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        setMarginTop(StatusBarUtil.getStatusBarHeight(context));
        backButton.setOnClickListener(NoOpClickListener.instance);
        // Both fullscreen buttons use one listener class, told apart by the index 0 or 1 passed
        // along with this view.
        findViewById(R.id.fullscreen).setOnClickListener(new CourseCoverClickListener(this, 0));
        fullscreenVerticalButton
            .setOnClickListener(new CourseCoverClickListener(this, 1));

        backButton.setVisibility(View.GONE);
        // Shows the cover layout only while the player is idle (state -1, normal or error); in
        // other states it keeps whatever visibility the base gave it.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // 切换状态图标
        setGSYStateUiListener(new MultiCallbackHandler(this));

        // The play icon toggles playback from the current state: playing pauses, normal starts
        // from the beginning, and any other state resumes.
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

    /**
     * Lets the base show the cover layout but drops every request to hide it, so the cover
     * disappears only through the direct setVisibility calls in onSurfaceUpdated and
     * onSurfaceAvailable.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.ic_full_screen4;
    }

    @Override
    public int getShrinkImageRes() {
        return 0;
    }

    /**
     * Assumes topLayout sits directly in a RelativeLayout, otherwise the cast fails; init calls it
     * with the status bar height.
     */
    public void setMarginTop(int marginTop) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        lp.topMargin = marginTop;
        topLayout.setLayoutParams(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_course_layout_cover;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy has its start button hidden and its start-button reference
        // cleared.
        CourseCoverVideo sampleCoverVideo = (CourseCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void clearFullscreenLayout() {
        // Ignores the request until the enter-fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;

        // delay is the time backToProtVideo returns for going back to portrait; orientation
        // tracking is then disabled and released.
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation there is nothing to wait for, so backToNormal runs at
        // once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // The fullscreen copy is looked up in the activity's content view by getFullId and marked
        // as not fullscreen; the cast assumes it is a CourseCoverVideo.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CourseCoverVideo sampleCoverVideo = (CourseCoverVideo) oldF;
            sampleCoverVideo.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            // Any earlier pending runnable is cancelled first, so backToNormal runs once per exit:
            // with a delay of 500, only the latest post fires 500 ms later.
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

        // Shows the vertical-fullscreen button and top text again on this view, and leaves
        // vertical fullscreen if it was on, which also notifies the listener.
        fullscreenVerticalButton.setVisibility(View.VISIBLE);
        verticalTopText.setVisibility(VISIBLE);
        if (isVerticalFull) {
            setVerticalFull(false);
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    /**
     * 竖屏时禁止上下的滑动，否则放开
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 禁止事件拦截,禁止父View拦截滑动事件
        // true为禁止, false为不禁止
        getParent().requestDisallowInterceptTouchEvent(isVerticalFull);
        return super.dispatchTouchEvent(ev);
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

    /**
     * 设置全屏模式
     */
    public void setVerticalFull(boolean isFull) {
        // Example: setVerticalFull(true) makes the top text INVISIBLE, sets the button to
        // ic_full_screen2 and reports true; false reverses both and reports false. From the next
        // touch on, dispatchTouchEvent forbids or allows parent interception to match.
        isVerticalFull = isFull;
        verticalTopText.setVisibility(isFull ? INVISIBLE : VISIBLE);
        fullscreenVerticalButton.setImageResource(isFull ? R.mipmap.ic_full_screen2 : R.mipmap.ic_full_screen3);
        if (fullVerticalListener != null) {
            fullVerticalListener.onVerticalFullChanged(isFull);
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
        // Back at idle, the next playing or buffering state may hide the start button again.
        isUiTouched = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
        // After a tap or seek the start button keeps the visibility the base gave it; otherwise it
        // is hidden.
        if (!isUiTouched) {
            setViewShowState(mStartButton, INVISIBLE);
        }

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
        if (!isUiTouched) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For non-texture renders the cover is hidden as soon as the surface exists; texture
        // renders keep it until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // The bottom controls stay visible even when the base hides every widget; only the thin
        // bottom progress bar is hidden.
        mBottomContainer.setVisibility(VISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players must be CourseCoverVideo; the target gets the animation flag and loses the
        // vertical-fullscreen button and top text.
        CourseCoverVideo sf = (CourseCoverVideo) from;
        CourseCoverVideo st = (CourseCoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.fullscreenVerticalButton.setVisibility(GONE);
        st.verticalTopText.setVisibility(INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen locked, a tap only shows the lock button and leaves playback alone.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // After marking the UI as touched, a tap on the video also toggles playback as the play
        // icon does, then keeps the bottom container visible with its thin progress bar hidden.
        isUiTouched = true;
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

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Marks the UI as touched so the playing and buffering states stop hiding the start
        // button.
        isUiTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        CourseCoverVideo video = (CourseCoverVideo) gsyBaseVideoPlayer;
        // A cover URL takes precedence over a resource id; with neither, the fullscreen copy gets
        // no cover.
        if (coverUrl != null) {
            int coverSize = this.coverSize;
            video.coverUrl = coverUrl;
            video.coverSize = coverSize;
            RequestManager requestManager = Glide.with(video.getContext().getApplicationContext());
            // frame(1000000L) asks Glide for the frame 1,000,000 microseconds (1 s) in when the
            // URL points to a video; coverSize is used as both the error and the placeholder
            // resource.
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

    public void setFullVerticalListener(FullVerticalListener l) {
        this.fullVerticalListener = l;
    }

    /**
     * 竖屏全屏监听
     */
    public interface FullVerticalListener {
        void onVerticalFullChanged(boolean isVertical);
    }
}
