/*
 * Runs an ApiTask's call on the shared executor service, waits up to the task's timeout, and posts
 * the result, real or failed, to BaseTask.handler wrapped in a ResultDelivery.
 */
package app.init.task;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import dispatch.ResultDelivery;

public class TimedTaskRunner implements Runnable {
    public final ApiTask task;

    public TimedTaskRunner(ApiTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskResult result;
        System.currentTimeMillis();
        final Future<?> future = TaskExecutors.executorService.submit(task);
        try {
            result = (TaskResult) future.get(task.getTimeoutSeconds(), TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // On timeout the call is cancelled with interruption and the result is FAIL -4; any
            // other exception, including one thrown inside call, gives FAIL -1.
            future.cancel(true);
            result = new TaskResult(TaskResult.ResultStatus.FAIL, -4);
            result.message = "request timeout : " + e.getMessage();
        } catch (Exception e) {
            result = new TaskResult(TaskResult.ResultStatus.FAIL, -1);
            result.message = "request fail : " + e.getMessage();
        }
        BaseTask.handler.post(new ResultDelivery(task, result));
        System.currentTimeMillis();
    }
}
