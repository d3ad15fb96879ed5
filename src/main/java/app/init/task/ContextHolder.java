package app.init.task;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The context the install-attribution tasks run with, and where the SDK's start stands: tasks
 * queue a start request and wait on the latch until the start has finished.
 */
public class ContextHolder {
    public Context context;
    public volatile InitState state = InitState.IDLE;
    public final BlockingQueue<Object> requestQueue = new LinkedBlockingQueue<>();
    public final Object initRequest = new Object();
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public volatile boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }
}
