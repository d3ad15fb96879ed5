package app.init.task;

/**
 * Notes each SDK task as it starts.
 */
public final class TaskTracker {
    private TaskTracker() {
    }

    public static void track(String taskName) {
        Logger.log("task %s", taskName);
    }
}
