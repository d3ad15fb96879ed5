package com.evsaro.android.dd.expansion.widget;

import android.os.SystemClock;

/**
 * Lets a view's click through only when the previous accepted click is at least the interval
 * ago; the NoMultiClick views hold one each.
 */
final class ClickGate {

    private final long interval;
    private boolean clicked;
    private long lastClickTime;

    ClickGate(long interval) {
        this.interval = interval;
    }

    boolean pass() {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < interval) {
            return false;
        }
        clicked = true;
        lastClickTime = now;
        return true;
    }
}
