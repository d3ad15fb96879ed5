/*
 * Connects a content view to SmartRefresh's RefreshContent contract. It decides whether a
 * pull-down or pull-up may start, moves views by translation while the spinner is dragged, and
 * scrolls the content once a refresh or load finishes. Edge checks go through edgeChecker, using
 * anchor, which starts as the target itself. scrollContentWhenFinished seeds lastOffset and
 * returns this instance as the animator listener. Each onAnimationUpdate then scrolls by the
 * change since lastOffset, so the seed must be in place before the animation runs.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class OverScrollHelper implements RefreshContent,
        ValueAnimator.AnimatorUpdateListener {

    /**
     * Created in the constructor. If its next link is set, the top and bottom checks go to that
     * checker instead.
     */
    public EdgeChecker edgeChecker;

    public View target;
    public View anchor;

    public View root;

    public View header;
    public View footer;

    /**
     * The last animated value already applied as scroll, so each frame scrolls only by the
     * difference from it.
     */
    public int lastOffset = 0;
    public boolean pullUpEnabled = true;
    public boolean pullDownEnabled = true;

    public OverScrollHelper(View target) {
        edgeChecker = new EdgeChecker();
        this.target = target;
        root = target;
        anchor = target;
    }

    @Override
    public boolean canRefresh() {
        // Both the flag and the edge check must pass. The check reads the touch point stored in
        // edgeChecker.touchPoint.
        return pullDownEnabled && edgeChecker.isAtTop(anchor);
    }

    @Override
    public boolean canLoadMore() {
        return pullUpEnabled && edgeChecker.isAtBottom(anchor);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int dy = (int) animation.getAnimatedValue();
        try {
            // Example: lastOffset is 100, the next value is 80 and scaleY is 1, so e is -20 and
            // the content scrolls by -20 pixels.
            float e = (dy - lastOffset) * target.getScaleY();
            // List views move their items through scrollListBy. Any other view is moved with
            // scrollBy on the y axis.
            if (target instanceof AbsListView) {
                AbsListView listView = (AbsListView) target;
                listView.scrollListBy((int) e);
            } else {
                target.scrollBy(0, (int) e);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Updated even when the scroll throws, so the next frame is measured from this value.
        lastOffset = dy;
    }

    /**
     * Walks the children from last to first and returns the first child that contains the point.
     * It goes down into ViewPagers and into children that do not scroll themselves. Returns
     * defCandidate when parent is not a ViewGroup or no child contains the point.
     */
    public View findScrollTarget(View parent, PointF currentPoint, View defCandidate) {
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            int nChild = vg.getChildCount();
            PointF point = new PointF();
            // Walks from the last child to the first, so the child drawn on top is tested first.
            while (nChild > 0) {
                --nChild;
                View child = vg.getChildAt(nChild);
                if (SmartUtil.isTransformedTouchPointInView(vg, child, currentPoint.x, currentPoint.y, point)) {
                    // Descend into pagers and non-scrollable containers
                    if (child instanceof ViewPager || !SmartUtil.isScrollableView(child)) {
                        // Moves currentPoint by the offset that isTransformedTouchPointInView
                        // wrote into point before the recursive call. It shifts back afterwards,
                        // so the caller's PointF ends unchanged.
                        currentPoint.offset(point.x, point.y);
                        child = findScrollTarget(child, currentPoint, defCandidate);
                        currentPoint.offset(-point.x, -point.y);
                    }
                    return child;
                }
            }
        }
        return defCandidate;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int dy) {
        // Returning null means no content scroll is run after the spinner finishes.
        if (target == null || dy == 0) return null;
        // For a negative dy the content must be able to scroll down. For a positive dy it must be
        // able to scroll up. Otherwise nothing is animated.
        if (dy < 0 && !target.canScrollVertically(1)) return null;
        if (dy > 0 && !target.canScrollVertically(-1)) return null;
        // Seeds lastOffset with the starting value, so the first frame scrolls only by how far the
        // animation has moved.
        lastOffset = dy;
        return this;
    }

    @Override
    public void moveSpinner(int dy, int headerTranslationFactor, int footerTranslationFactor) {
        boolean splitScroll = false;
        View headerSplit = null;
        // A value of -1 means no view id was given. Ids are looked up under root.
        if (headerTranslationFactor != -1) {
            headerSplit = root.findViewById(headerTranslationFactor);
            if (headerSplit != null) {
                // Only a pull-down (positive dy) moves the header split view. Otherwise any
                // positive translation left on it is reset to 0.
                if (dy > 0) {
                    splitScroll = true;
                    headerSplit.setTranslationY(dy);
                } else {
                    if (headerSplit.getTranslationY() > 0) {
                        headerSplit.setTranslationY(0);
                    }
                }
            }
        }
        View footerSplit = null;
        if (footerTranslationFactor != -1) {
            footerSplit = root.findViewById(footerTranslationFactor);
            if (footerSplit != null) {
                // Only a pull-up (negative dy) moves the footer split view. Otherwise a leftover
                // negative translation is cleared.
                if (dy < 0) {
                    splitScroll = true;
                    footerSplit.setTranslationY(dy);
                } else {
                    if (footerSplit.getTranslationY() < 0) {
                        footerSplit.setTranslationY(0);
                    }
                }
            }
        }

        // If either split view moved, root stays at 0 so that only that part follows the finger.
        // Otherwise the whole root moves by dy.
        if (splitScroll == false) {
            root.setTranslationY(dy);
        } else {
            root.setTranslationY(0);
        }

        if (header != null) {
            // The header follows only downward moves and the footer only upward ones. For example,
            // dy = -40 gives the header 0 and the footer -40.
            header.setTranslationY(Math.max(0, dy));
        }

        if (footer != null) {
            footer.setTranslationY(Math.min(0, dy));
        }

    }
}
