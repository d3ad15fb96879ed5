// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served): the player's controls (found by their usual id names in the layout), tap and drag handling, the full-screen copy and the small floating copy.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Finds the controls by id name, turns taps, double taps and drags on the picture into calls, and
 * makes full-screen and small copies of the player by reflection; in this stub a copy takes over
 * no render view, unlike the library, which moves the picture into the full-screen copy.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    public View mStartButton;
    public RelativeLayout mThumbImageViewLayout;
    public ViewGroup mTopContainer;
    public ViewGroup mBottomContainer;
    public ViewGroup mTextureViewContainer;
    public SeekBar mProgressBar;
    public ProgressBar mBottomProgressBar;
    public View mLoadingProgressBar;
    public ImageView mLockScreen;
    public ImageView mBackButton;
    public ImageView mFullscreenButton;
    public TextView mTitleTextView;

    public OrientationUtils mOrientationUtils;
    public boolean mFullAnimEnd = true;
    public boolean mShowFullAnimation = true;
    /** Whether the full-screen controls are locked. */
    public boolean mLockCurScreen;
    /** Whether full screen offers the lock button. */
    public boolean mNeedLockFull;
    /** Whether drags on the picture act outside full screen. */
    public boolean mIsTouchWiget = true;

    private Runnable dismissControlTask;
    private float downX;
    private float downY;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = find("start", View.class);
        mThumbImageViewLayout = find("thumb", RelativeLayout.class);
        mTopContainer = find("layout_top", ViewGroup.class);
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        mTextureViewContainer = find("surface_container", ViewGroup.class);
        mProgressBar = find("progress", SeekBar.class);
        mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);
        mLoadingProgressBar = find("loading", View.class);
        mLockScreen = find("lock_screen", ImageView.class);
        mBackButton = find("back", ImageView.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        mTitleTextView = find("title", TextView.class);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == -1) {
                    startPlayLogic();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> mLockCurScreen = !mLockCurScreen);
        }
        View touchTarget = mTextureViewContainer != null ? mTextureViewContainer : this;
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downX = e.getX();
                downY = e.getY();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mIfCurrentIsFullscreen || mIsTouchWiget) {
                    // touchSurfaceMove has an empty body in this stub unless a subclass fills it,
                    // so a drag changes nothing, unlike the library, which seeks or sets volume or
                    // brightness by the drag.
                    touchSurfaceMove(e2.getX() - downX, e2.getY() - downY, e2.getY());
                }
                return true;
            }
        });
        touchTarget.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    private <T extends View> T find(String idName, Class<T> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** The start button: starts, pauses or resumes by state. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    /** Sets a control's visibility; a null control is skipped. */
    public void setViewShowState(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** A tap on the picture; shows or hides the controls. */
    public void onClickUiToggle(MotionEvent e) {
    }

    /** A double tap on the picture: pauses or resumes. */
    public void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** A drag on the picture by (deltaX, deltaY) from where it started; y is where it is now. */
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    public void hideAllWidget() {
    }

    /** Hides the controls after 2.5 s of playing without touches. */
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        dismissControlTask = () -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                hideAllWidget();
            }
        };
        postDelayed(dismissControlTask, 2500);
    }

    protected void cancelDismissControlViewTimer() {
        if (dismissControlTask != null) {
            removeCallbacks(dismissControlTask);
            dismissControlTask = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Letting go of the seek bar only restarts the hide timer in this stub, unlike the
        // library, which seeks playback to the chosen point.
        startDismissControlViewTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelDismissControlViewTimer();
    }

    /**
     * This stub and getShrinkImageRes give 0, so the full-screen button keeps its picture, unlike
     * the library, which gives its default enlarge and shrink pictures when none are set.
     */
    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** The player on screen: the full-screen copy while there is one, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // This stub never returns the small floating copy, unlike the library, which gives it when
        // there is no full-screen copy.
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = activity == null ? null : activity.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : this;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean result = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return result;
    }

    /** Copies what is playing (url, title, position, state and options) from one player to another. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mIsTouchWiget = from.mIsTouchWiget;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        if (from.mCurrentState >= 0) {
            to.setStateAndUi(from.mCurrentState);
        }
    }

    private GSYBaseVideoPlayer newCopy(Context context, boolean fullscreen) throws ReflectiveOperationException {
        if (fullscreen) {
            try {
                return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            } catch (NoSuchMethodException e) {
                // no full-screen constructor: fall through to the plain one
            }
        }
        return getClass().getConstructor(Context.class).newInstance(context);
    }

    /** Shows a copy of this player over the whole activity and hands playback to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored and mShowFullAnimation plays no part in this stub,
        // unlike the library, which hides the bars as asked and can animate the change.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        removeCopy(vp, getFullId());
        try {
            GSYBaseVideoPlayer player = newCopy(context, true);
            player.setId(getFullId());
            player.mIfCurrentIsFullscreen = true;
            cloneParams(this, player);
            FrameLayout frame = new FrameLayout(context);
            frame.setBackgroundColor(Color.BLACK);
            frame.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            vp.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mOrientationUtils = new OrientationUtils(activity, player);
            player.mOrientationUtils = mOrientationUtils;
            mFullAnimEnd = true;
            if (player.getFullscreenButton() != null) {
                if (getShrinkImageRes() != 0) {
                    player.getFullscreenButton().setImageResource(getShrinkImageRes());
                }
                player.getFullscreenButton().setOnClickListener(v -> clearFullscreenLayout());
            }
            if (player.getBackButton() != null) {
                player.getBackButton().setVisibility(VISIBLE);
                player.getBackButton().setOnClickListener(v -> clearFullscreenLayout());
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, player);
            }
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) or (Context) constructor", e);
        }
    }

    /** Leaves full screen: takes playback back from the full-screen copy. */
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The delay that backToProtVideo returns is dropped and backToNormal runs at once in
            // this stub, unlike the library, which waits that long before restoring the player.
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    /** Removes the full-screen copy and continues from its state in this player. */
    public void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp.findViewById(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            cloneParams((GSYBaseVideoPlayer) full, this);
        }
        removeCopy(vp, getFullId());
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Shows a small copy of this player of the given size in the bottom right corner of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub, unlike the library, which takes the
        // bars into account when placing the small copy.
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        removeCopy(vp, getSmallId());
        try {
            GSYBaseVideoPlayer player = newCopy(getContext(), false);
            player.setId(getSmallId());
            FrameLayout frame = new FrameLayout(getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
            lp.leftMargin = Math.max(0, vp.getWidth() - size.x);
            lp.topMargin = Math.max(0, vp.getHeight() - size.y);
            frame.addView(player, lp);
            vp.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cloneParams(this, player);
            player.setIsTouchWiget(false);
            player.hideAllWidget();
            return player;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context) constructor", e);
        }
    }

    private static void removeCopy(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null && old.getParent() instanceof ViewGroup) {
            vp.removeView((View) old.getParent());
        }
    }
}
