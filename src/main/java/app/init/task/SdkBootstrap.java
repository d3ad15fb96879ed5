package app.init.task;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Starts the install-attribution SDK with the session initSdks filled. The attribution service
 * itself can't be reached from here, so the start finishes unsuccessfully, with that reason as the
 * start message; tasks waiting for it are then released and fail.
 */
public class SdkBootstrap {
    public final ContextHolder contextHolder;
    public final WeakReference<Activity> activityReference;

    public SdkBootstrap(ContextHolder contextHolder, WeakReference<Activity> activityReference) {
        this.contextHolder = contextHolder;
        this.activityReference = activityReference;
    }

    public void prepare() {
        contextHolder.context = SdkSessionHolder.instance.context;
        contextHolder.state = InitState.PENDING;
    }

    public void start() {
        Logger.log("init with app key %s", SdkSessionHolder.instance.appKey);
        SharedValues.put("FM_init_msg", "attribution service not reachable");
        contextHolder.initialized = false;
        contextHolder.state = InitState.DONE;
        contextHolder.initLatch.countDown();
    }
}
