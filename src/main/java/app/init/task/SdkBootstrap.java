package app.init.task;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Starts the install-attribution SDK with the session initSdks filled. The attribution service
 * itself can't be reached from here, so starting only binds the session's context to the tasks.
 */
public class SdkBootstrap {
    public final ContextHolder contextHolder;
    public final WeakReference<Activity> activityReference;
    public boolean started = false;

    public SdkBootstrap(ContextHolder contextHolder, WeakReference<Activity> activityReference) {
        this.contextHolder = contextHolder;
        this.activityReference = activityReference;
    }

    public void prepare() {
        contextHolder.context = SdkSessionHolder.instance.context;
    }

    public void start() {
        started = true;
        Logger.log("init with app key " + SdkSessionHolder.instance.appKey);
    }
}
