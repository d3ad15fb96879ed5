/*
 * Runnable that calls RequestHelper.request with the stored url and param on whichever thread runs
 * it. It passes the result string to callback.onSuccess, or any Exception to callback.onError; an
 * exception thrown inside onSuccess also ends up in onError.
 */
package app.bridge;

/**
 * @Description: 异步请求的任务
 **/
public final class AsyncCallTask implements Runnable {

    public final String url;
    public final String param;
    public final RequestHelper.ResultCallback callback;

    public AsyncCallTask(String url, String param, RequestHelper.ResultCallback callback) {
        this.url = url;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String result = RequestHelper.request(url, param);
            callback.onSuccess(result);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
