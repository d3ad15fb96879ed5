package app.init.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's threads: one pool starts tasks, the other runs them under their timeout.
 */
public final class TaskExecutors {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NumberedThreadFactory(), new LoggingRejectionHandler());
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
