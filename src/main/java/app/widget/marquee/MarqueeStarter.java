/*
 * Restarts a marquee. It clears the view's children and animation and shows the first message.
 * With two or more messages, it loads the given in and out animation resources, applies the view's
 * own duration if one was set, and starts flipping. Last, it attaches a MarqueeAnimationListener
 * to any in-animation present, so each finished transition prepares the next message.
 */
package app.widget.marquee;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evsaro.common.widget.marqueeview.MarqueeView;

import java.util.List;

public class MarqueeStarter implements Runnable {

    public final MarqueeView marqueeView;
    public final int inAnimId;
    public final int outAnimId;

    public MarqueeStarter(MarqueeView marqueeView, int inAnimId, int outAnimId) {
        this.marqueeView = marqueeView;
        this.inAnimId = inAnimId;
        this.outAnimId = outAnimId;
    }

    @Override
    public void run() {
        MarqueeView marqueeView = this.marqueeView;
        int inAnim = this.inAnimId;
        int outAnim = this.outAnimId;
        // Reading the static field makes sure MarqueeView is loaded.
        int code = MarqueeView.defaultCode;
        marqueeView.removeAllViews();
        marqueeView.clearAnimation();
        List list = marqueeView.messages;
        // A null or empty list throws instead of showing nothing, so messages must be filled
        // before this runs.
        if (list == null || list.isEmpty()) {
            throw new RuntimeException("The data source cannot be empty!");
        }
        // Resetting to 0 makes the listener's first advance go to message 1.
        marqueeView.position = 0;
        marqueeView.addView(marqueeView.createItemView(marqueeView.messages.get(0)));
        // A single message stays still: no animations are loaded and flipping never starts.
        if (marqueeView.messages.size() > 1) {
            Animation inAnimation = AnimationUtils.loadAnimation(marqueeView.getContext(), inAnim);
            // Without a duration set on the view, each animation keeps the duration from its
            // resource.
            if (marqueeView.hasSetAnimDuration) {
                inAnimation.setDuration(marqueeView.animDuration);
            }
            marqueeView.setInAnimation(inAnimation);
            Animation outAnimation = AnimationUtils.loadAnimation(marqueeView.getContext(), outAnim);
            if (marqueeView.hasSetAnimDuration) {
                outAnimation.setDuration(marqueeView.animDuration);
            }
            marqueeView.setOutAnimation(outAnimation);
            marqueeView.showNext();
            marqueeView.startFlipping();
        }
        // Checked separately because with a single message no in-animation is set here.
        if (marqueeView.getInAnimation() != null) {
            marqueeView.getInAnimation().setAnimationListener(new MarqueeAnimationListener(marqueeView));
        }
    }
}
