/*
 * Receives the ApiResponse once a request finishes; data holds the typed result when the task
 * decoded one.
 */
package pay.api;

import app.network2.ApiResponse;

public interface ResultCallback<T1> {
    void callBack(ApiResponse<T1> response);
}
