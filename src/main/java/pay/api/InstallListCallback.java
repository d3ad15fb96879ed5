/*
 * Request callback for the AllInstalListRes request. When the request succeeds and errorDetail
 * holds text, that text is parsed as JSON into an AllInstalListRes and stored in response.data.
 * The response then goes to the ResultCallback, if one was given, and no progress dialog is shown.
 */
package pay.api;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllInstalListRes;
import com.fuiou.pay.utils.LogUtils;

import app.network2.ApiResponse;
import request.RequestTask;

public class InstallListCallback extends RequestTask {

    public final PayApi api;
    public final ResultCallback callback;

    public InstallListCallback(PayApi api, ResultCallback callback) {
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
            // decodeJson returns null on malformed JSON, so data can still be null here even
            // though success is true.
            response.data = (AllInstalListRes) PayApi.decodeJson(api, response.errorDetail, AllInstalListRes.class);
        }
        if (callback != null) {
            callback.callBack(response);
        }
    }
}
