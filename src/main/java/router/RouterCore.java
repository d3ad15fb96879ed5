package router;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import routerlog.RouterLogger;

/**
 * The router's core state, set up by BaseApplication at start: the logger, the context, the executor
 * route loading and interceptors run on, the main-thread handler and the interceptor service.
 */
public final class RouterCore {
    public static ILogger logger = new RouterLogger();
    public static volatile boolean initialized = false;
    public static Context context;
    public static final ThreadPoolExecutor executor;
    public static Handler handler;
    public static InterceptorService interceptorService;

    static {
        int cpus = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(cpus + 1, cpus + 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(64));
    }

    private RouterCore() {
    }
}
