/*
 * Runnable that leaves the splash screen only when isResumed is already set. If the flag is clear,
 * it sets it and returns without navigating.
 */
package splash;

import com.evsaro.android.dd.expansion.module.home.SplashActivity;

public class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isResumed) {
            this.activity.gotoMainOrLogin();
        } else {
            this.activity.isResumed = true;
        }
    }
}
