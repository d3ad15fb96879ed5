package app.navigation;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * The callback the app passes to every ARouter navigation. Every caller passes mode 2, and nothing
 * in the app gives another mode a meaning, so the callback only logs each step. A route that
 * LoginInterceptor interrupts for a logged-out user is dropped silently (only logged).
 */
public class RouteNavigationCallback implements NavigationCallback {
    private static final String TAG = "RouteNavigation";

    public final int mode;

    public RouteNavigationCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onFound(Postcard postcard) {
        Log.d(TAG, "found " + postcard.getPath());
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.w(TAG, "lost " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
        Log.d(TAG, "arrival " + postcard.getPath());
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.d(TAG, "interrupt " + (postcard == null ? null : postcard.getPath()));
    }
}
