package dispatch;

import app.init.task.ApiTask;
import app.init.task.TaskResult;

/**
 * Hands a task's result to the task on the thread that runs this.
 */
public class ResultDelivery implements Runnable {
    public final ApiTask task;
    public final TaskResult result;

    public ResultDelivery(ApiTask task, TaskResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.handleResult(result);
    }
}
