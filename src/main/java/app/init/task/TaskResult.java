package app.init.task;

/**
 * The outcome of an SDK task: success with data, or failure with a code and a message.
 */
public class TaskResult {
    public enum ResultStatus {
        SUCCESS, FAIL
    }

    public final ResultStatus status;
    public final int code;
    public String data;
    public String message;

    public TaskResult(ResultStatus status, int code) {
        this.status = status;
        this.code = code;
    }
}
