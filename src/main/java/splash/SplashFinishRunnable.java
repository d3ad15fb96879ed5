/*
 * Runnable that calls gotoMainOrLogin unless the splash activity is already finishing, so a
 * closing activity does not navigate.
 */
package splash;

import com.evsaro.android.dd.expansion.module.home.SplashActivity;

public class SplashFinishRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.activity.gotoMainOrLogin();
        }
    }
}
