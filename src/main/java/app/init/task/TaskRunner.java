package app.init.task;

/**
 * Holds the context holder the SDK's tasks share.
 */
public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    public final ContextHolder contextHolder = new ContextHolder();

    public static TaskRunner getInstance() {
        return INSTANCE;
    }
}
