/*
 * Rejection policy that only logs the rejected task and its executor, so the task is dropped
 * without running and the submitter gets no exception.
 */
package app.init.task;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoggingRejectionHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        final String msg = "Task " + r.toString() + " rejected from " +
                executor.toString();
        Logger.log(msg);
    }

}
