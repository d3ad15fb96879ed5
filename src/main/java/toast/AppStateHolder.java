package toast;

import android.app.Application;

import toaststyle.ToastStyleSpec;

/**
 * What the toasts need: the application, the activity tracker and the style.
 */
public class AppStateHolder {
    public Application application;
    public ActivityLifecycleTracker lifecycleTracker;
    public ToastStyleSpec style;
}
