package request;

import app.network2.ApiResponse;

/**
 * One pay request's callback. NetworkManager calls onStart (then onLoad) before sending and onResult (then
 * onResponse) with the answer, both on the main thread.
 */
public abstract class RequestTask {

    /** The value the caller builds it with (1 for every pay request). */
    public final int type;

    public RequestTask(int type) {
        this.type = type;
    }

    public void onStart() {
        onLoad();
    }

    public void onResult(ApiResponse response) {
        onResponse(response);
    }

    /** The request is about to be sent. */
    public void onLoad() {
    }

    public abstract void onResponse(ApiResponse response);
}
