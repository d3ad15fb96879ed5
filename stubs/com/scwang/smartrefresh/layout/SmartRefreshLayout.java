// Stand-in for SmartRefreshLayout 1.x (library not served): wraps one content view; pulling down past the header's height and letting go starts a refresh, pulling up at the end starts a load-more, each until finished.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    /** Whether pulling down refreshes (mEnableRefresh). */
    public boolean B = true;
    /** Called when a refresh starts (mRefreshListener). */
    public OnRefreshListener h0;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private float spinner;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applySpinner();
    }

    // Moves the content by the pull distance and slides the header or footer in after it.
    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            View v = header.getView();
            v.setTranslationY(-v.getHeight() + Math.max(spinner, 0));
            v.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            View v = footer.getView();
            v.setTranslationY(v.getHeight() + Math.min(spinner, 0));
            v.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private int headerHeight() {
        return header != null && header.getView().getHeight() > 0 ? header.getView().getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        return footer != null && footer.getView().getHeight() > 0 ? footer.getView().getHeight() : (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(ev.getY() - downY);
                pullingDown = ev.getY() > downY;
                break;
            default:
                break;
        }
        return dragging;
    }

    private boolean startsDrag(float dy) {
        if (state != RefreshState.None || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return B && (content == null || !content.canScrollVertically(-1));
        }
        return enableLoadMore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    dragging = startsDrag(dy);
                    pullingDown = dy > 0;
                }
                if (dragging) {
                    // The pull here grows by half the finger's travel without any limit, whereas
                    // SmartRefreshLayout damps a pull past the header height towards a maximum
                    // drag height.
                    spinner = pullingDown ? Math.max(dy / 2, 0) : Math.min(dy / 2, 0);
                    if (spinner > 0) {
                        setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else if (spinner < 0) {
                        setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    applySpinner();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateSpinner(headerHeight(), null);
            if (h0 != null) {
                h0.onRefresh(this);
            }
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateSpinner(-footerHeight(), null);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    private void animateSpinner(float target, RefreshState endState) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(spinner, target);
        // Springs back in 250 ms, whereas the library's default rebound duration is 300 ms.
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            spinner = (float) a.getAnimatedValue();
            applySpinner();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinner = target;
                applySpinner();
                if (endState != null) {
                    setState(endState);
                }
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    /** Whether pulling up at the end loads more. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            // Springs back at once, unlike the library, which first keeps the header in its
            // finished state for the delay that the header's onFinish returns.
            animateSpinner(0, RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0, RefreshState.None);
        }
        return this;
    }

    /** Finishes loading and shows in the footer that there is nothing more to load. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        // This only changes the footer's text, so later pulls up still start a load and call the
        // listener, whereas the library stops loading more once no-more-data is set.
        if (footer != null) {
            footer.setNoMoreData(true);
        }
        return finishLoadMore();
    }
}
