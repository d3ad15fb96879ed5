// Stand-in for the Fuiou pay SDK (not served): repeat-click guards.
package com.fuiou.pay.utils;

import android.view.View;

public class ClickUtils {
    private static final int DEFAULT_INTERVAL = 1000;
    private static long lastClickTime;

    private long lastViewClickTime;

    /** True when the last accepted click was less than a second ago; otherwise this click is accepted. */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /** Same, with the interval in ms. */
    public static synchronized boolean isFastDoubleClick(int interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Forgets the last accepted click, so the next one goes through (called when a request has answered). */
    public static synchronized void initLastCliceTime() {
        lastClickTime = 0;
    }

    /** Per-page guard: true when this guard accepted a click less than a second ago. */
    public boolean isClickFast(View v) {
        long now = System.currentTimeMillis();
        if (now - lastViewClickTime < DEFAULT_INTERVAL) {
            return true;
        }
        lastViewClickTime = now;
        return false;
    }
}
