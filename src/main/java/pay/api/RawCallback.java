/*
 * Forwards the network response to the ResultCallback untouched, with no decoding, logging or
 * dialog.
 */
package pay.api;

import app.network2.ApiResponse;
import request.RequestTask;

public class RawCallback extends RequestTask {

    public final ResultCallback callback;

    public RawCallback(PayApi api, ResultCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (callback != null) {
            callback.callBack(response);
        }
    }
}
