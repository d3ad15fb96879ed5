/*
 * Delivers a finished response to its request task's onResult when run, so the result can be
 * handed to another thread or executor.
 */
package app.network2;

import request.RequestTask;

public class RequestRunnable implements Runnable {

    public final ApiResponse response;

    public final RequestTask task;

    public RequestRunnable(NetworkManager networkManager, RequestTask requestTask, ApiResponse apiResponse) {
        task = requestTask;
        response = apiResponse;
    }


    @Override
    public void run() {
        task.onResult(response);
    }
}
