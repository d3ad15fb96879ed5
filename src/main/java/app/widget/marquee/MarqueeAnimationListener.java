/*
 * Listener for a marquee's in-animation. It moves to the next message in a loop and uses the
 * view's isAnimStart flag, set on start and cleared on end, to cancel a run that starts before the
 * previous one has ended.
 */
package app.widget.marquee;

import android.view.View;
import android.view.animation.Animation;

import com.evsaro.common.widget.marqueeview.MarqueeView;

public class MarqueeAnimationListener implements Animation.AnimationListener {

    public final MarqueeView marqueeView;

    public MarqueeAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MarqueeView marqueeView = this.marqueeView;
        // Wraps past the last message; with 3 messages, position 2 becomes 3 and is reset to 0.
        marqueeView.position++;
        if (marqueeView.position >= marqueeView.messages.size()) {
            this.marqueeView.position = 0;
        }
        View view = this.marqueeView.createItemView(this.marqueeView.messages.get(this.marqueeView.position));
        // A view that already has a parent is not added again.
        if (view.getParent() == null) {
            this.marqueeView.addView(view);
        }
        this.marqueeView.isAnimStart = false;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A previous run has not reached onAnimationEnd yet, so this one is cancelled.
        if (marqueeView.isAnimStart) {
            animation.cancel();
        }
        marqueeView.isAnimStart = true;
    }
}
