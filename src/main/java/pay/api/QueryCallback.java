/*
 * Request callback for the AllQueryRes request. On success with a non-empty errorDetail, that JSON
 * is decoded into response.data; otherwise data stays as delivered. The response is then forwarded
 * to the optional ResultCallback, with no dialog.
 */
package pay.api;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import request.RequestTask;

public class QueryCallback extends RequestTask {

    public final PayApi api;
    public final ResultCallback callback;

    public QueryCallback(PayApi api, ResultCallback callback) {
        super(1);
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onLoad() {
        LogUtils.d("HttpCallback load...");
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.success && !TextUtils.isEmpty(response.errorDetail)) {
            response.data = (AllQueryRes) PayApi.decodeJson(api, response.errorDetail, AllQueryRes.class);
        }
        if (callback != null) {
            callback.callBack(response);
        }
    }
}
