package app.init.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * An SDK task: it runs off the main thread and its result is handed back on the main thread.
 */
public abstract class BaseTask implements Callable<Object> {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final ContextHolder initHolder;

    public BaseTask(ContextHolder contextHolder) {
        this.initHolder = contextHolder;
    }

    public abstract void start();

    public abstract void handleResult(TaskResult result);
}
