/*
 * Wraps a request task so that a thread or an executor can call the task's onStart hook.
 */
package app.network2;

import request.RequestTask;

public class ConnectRunnable implements Runnable {
    public final RequestTask task;

    public ConnectRunnable(NetworkManager networkManager, RequestTask requestTask) {
        this.task = requestTask;
    }


    @Override
    public void run() {
        task.onStart();
    }
}
