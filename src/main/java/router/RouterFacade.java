package router;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The router's entry point. Navigation hands on to ARouter, whose route tables
 * routing.ServiceInitializer has loaded.
 */
public final class RouterFacade {
    public static volatile boolean initialized = false;
    public static ILogger logger;

    private RouterFacade() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
