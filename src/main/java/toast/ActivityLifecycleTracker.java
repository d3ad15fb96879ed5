/*
 * foregroundActivity follows the last activity created or resumed and is cleared only when that
 * same activity is destroyed; started, paused, stopped and saved-state events leave it as it is,
 * so a paused activity still counts as current.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the activity in front, so toasts can tell whether the app is showing.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity foregroundActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a late destroy of an older activity from clearing a newer
        // current one.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }
}
