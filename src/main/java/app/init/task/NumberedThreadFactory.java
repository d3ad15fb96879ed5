/*
 * Names each new thread "ot#" plus a counter held by this factory that starts at 1, giving ot#1,
 * ot#2 and so on.
 */
package app.init.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ot#" + threadCount.getAndIncrement());
    }

}
